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

    public SettleMechanismResultUploader(SettleMechanismImageUploader uploader, List results) {
        this.owner = uploader;
        this.results = results;
    }

    @Override
    public void onLoadFinished() {
        // owner.results holds the first group and results holds the second. A failed file is
        // skipped, so either list can be shorter than the images picked.
        SettleMechanismActivity.submitSettleInfo(owner.settleSubmitter.activity, owner.selectedType, owner.results, results);
    }

    @Override
    public void onLoadError(int index) {
    }

    @Override
    public void onItemLoaded(int index, String ossUrl) {
        results.add(ossUrl);
    }
}
