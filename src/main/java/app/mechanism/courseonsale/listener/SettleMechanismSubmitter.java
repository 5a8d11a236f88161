/*
 * Starts the settle mechanism image chain when the step before reports success. The first image
 * group of the activity uploads through SettleMechanismImageUploader, which carries the received
 * selected type. Later steps call uploadFailed when a picture fails; onError here only closes the
 * loading indicator.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.SettleMechanismActivity;

import java.util.ArrayList;

import app.base.util.FileUploader;
import app.common.CommonUtils;

public class SettleMechanismSubmitter implements FileUploader.OnUploadListener {
    public final SettleMechanismActivity activity;

    public SettleMechanismSubmitter(SettleMechanismActivity settleMechanismActivity) {
        this.activity = settleMechanismActivity;
    }

    @Override
    public void onSuccess(String selectedType) {
        // The upload starts at index 0, and the URLs of this group go into a fresh list.
        FileUploader.uploadImages(0, SettleMechanismActivity.getFirstImages(this.activity), new SettleMechanismImageUploader(this, selectedType, new ArrayList()));
    }

    /** A picture of a later group failed: the loading closes, the user is told, and nothing is sent. */
    public final void uploadFailed() {
        // Loading is closed before the network error toast, so the user can act again.
        this.activity.closeLoading();
        CommonUtils.showToast(this.activity, R.string.Network_Error, this.activity);
    }

    @Override
    public void onError(int code, String message) {
        this.activity.closeLoading();
    }
}
