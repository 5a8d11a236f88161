package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.SettleMechanismActivity;

import java.util.List;

import app.base.util.FileUploader;

/**
 * Last step of the settle chain. It collects the second image group's URLs, then submits both
 * groups with the chosen type.
 */
public class SettleMechanismResultUploader implements FileUploader.OnLoadListener {
    public final SettleMechanismImageUploader owner;
    public final List results;
    public boolean failed;

    public SettleMechanismResultUploader(SettleMechanismImageUploader uploader, List results) {
        this.owner = uploader;
        this.results = results;
    }

    @Override
    public void onLoadFinished() {
        // A picture that failed stops the chain, so nothing is sent without it, and the user is told.
        if (failed) {
            owner.settleSubmitter.uploadFailed();
            return;
        }
        // owner.results holds the first group and results holds the second.
        SettleMechanismActivity.submitSettleInfo(owner.settleSubmitter.activity, owner.selectedType, owner.results, results);
    }

    @Override
    public void onLoadError(int index) {
        failed = true;
    }

    @Override
    public void onItemLoaded(int index, String ossUrl) {
        results.add(ossUrl);
    }
}
