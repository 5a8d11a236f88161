package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.SettleMechanismActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.util.FileUploader;

/**
 * Middle step of the settle chain. It gathers the first image group's URLs, then starts uploading
 * the second group.
 */
public class SettleMechanismImageUploader implements FileUploader.OnLoadListener {
    public final SettleMechanismSubmitter settleSubmitter;
    public final String selectedType;
    public final List results;
    public boolean failed;

    public SettleMechanismImageUploader(SettleMechanismSubmitter submitter, String selectedType, List results) {
        this.settleSubmitter = submitter;
        this.selectedType = selectedType;
        this.results = results;
    }

    // First image group is done; upload the second group next
    @Override
    public void onLoadFinished() {
        // A picture that failed stops the chain, so nothing is sent without it, and the user is told.
        if (failed) {
            this.settleSubmitter.uploadFailed();
            return;
        }
        // The next step gets a fresh list, so the second group's URLs stay apart from this list,
        // which it reads back as the first group.
        FileUploader.uploadImages(0, SettleMechanismActivity.getSecondImages(this.settleSubmitter.activity), new SettleMechanismResultUploader(this, new ArrayList()));
    }

    @Override
    public void onLoadError(int index) {
        failed = true;
    }

    @Override
    public void onItemLoaded(int index, String ossUrl) {
        this.results.add(ossUrl);
    }
}
