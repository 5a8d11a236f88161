/*
 * Middle step of the master profile chain. It collects the URL of each uploaded teach language
 * file. When that batch ends, it uploads the activity's relevant information images with a
 * MasterInfoSubmitter, which reads this object's URLs and language selection to build the request.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.InsertMasterInfoActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.util.FileUploader;

public class MasterPhotoUploader implements FileUploader.OnLoadListener {
    public final TeachLanguageLoader teachLanguageLoader;
    public final List photoUrls;
    public final String languageSelection;

    public MasterPhotoUploader(TeachLanguageLoader loader, List urls, String selection) {
        this.teachLanguageLoader = loader;
        this.photoUrls = urls;
        this.languageSelection = selection;
    }

    // Teach language images are done; upload the relevant information images next
    @Override
    public void onLoadFinished() {
        // The second batch starts at index 0, and its URLs go into a fresh list kept apart from
        // the teach language URLs.
        FileUploader.uploadImages(0, InsertMasterInfoActivity.getRelevantInformationPaths(this.teachLanguageLoader.activity), new MasterInfoSubmitter(this, new ArrayList()));
    }

    @Override
    public void onLoadError(int index) {
    }

    @Override
    public void onItemLoaded(int index, String ossUrl) {
        // Only the URL is kept; its index is not used, so the order is the order of the callbacks.
        if (this.photoUrls != null) {
            this.photoUrls.add(ossUrl);
        }
    }
}
