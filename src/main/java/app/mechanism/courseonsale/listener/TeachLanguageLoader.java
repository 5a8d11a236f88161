/*
 * Starts the master profile upload chain when the step before reports success. It takes the file
 * paths held by the activity's teach language picker and uploads them from index 0.
 * MasterPhotoUploader receives the selection string it was given. On error it only closes the
 * loading indicator.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.InsertMasterInfoActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.util.FileUploader;

public class TeachLanguageLoader implements FileUploader.OnUploadListener {
    public final InsertMasterInfoActivity activity;

    public TeachLanguageLoader(InsertMasterInfoActivity insertMasterInfoActivity) {
        this.activity = insertMasterInfoActivity;
    }

    @Override
    public void onSuccess(String languageSelection) {
        List<String> path = InsertMasterInfoActivity.getTeachLanguagePicker(this.activity).getItems();
        FileUploader.uploadFiles(0, path, new MasterPhotoUploader(this, new ArrayList(), languageSelection));
    }

    @Override
    public void onError(int code, String message) {
        this.activity.closeLoading();
    }
}
