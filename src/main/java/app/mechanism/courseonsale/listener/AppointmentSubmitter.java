/*
 * Runs when the cover upload reports back. On success it reads the appointment form fields from
 * the activity and sends them, with the returned cover path, as an update of the course given by
 * the activity's course id. AppointmentSubmitCallback handles the reply. On an upload error it
 * only closes the loading indicator.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.InsertMechanismMasterAppointmentActivity;

import app.base.util.FileUploader;
import app.net.ApiClient;

public class AppointmentSubmitter implements FileUploader.OnUploadListener {
    public final InsertMechanismMasterAppointmentActivity activity;
    public final int type;
    public final StringBuffer selectedItems;

    public AppointmentSubmitter(InsertMechanismMasterAppointmentActivity insertMechanismMasterAppointmentActivity, int type, StringBuffer selectedItems) {
        this.activity = insertMechanismMasterAppointmentActivity;
        this.type = type;
        this.selectedItems = selectedItems;
    }

    @Override
    public void onSuccess(String coverPathString) {
        // The committed flag is set by AppointmentSubmitCallback on success, so once the update
        // has gone through, a further upload success sends nothing.
        if (!InsertMechanismMasterAppointmentActivity.isCommitted(this.activity)) {
            // The type is boxed and the selected items buffer is turned into one string; the nulls
            // and "mechanism_offline" are passed as they stand.
            ApiClient.updateMechanismCourse(InsertMechanismMasterAppointmentActivity.getCourseId(this.activity), InsertMechanismMasterAppointmentActivity.getMechanismId(this.activity), this.activity.etTheme.getText().toString(), this.activity.etLabel.getText().toString(), this.activity.etCourseNumber.getText().toString(), this.activity.etOriginalPrice.getText().toString(), null, this.activity.etDiscountPrice.getText().toString(), this.activity.etCourseIntroduction.getText().toString(), Integer.valueOf(this.type), this.selectedItems.toString(), null, "mechanism_offline", null, InsertMechanismMasterAppointmentActivity.getMasterId(this.activity), coverPathString, new AppointmentSubmitCallback(this, null));
        }
    }

    @Override
    public void onError(int state, String msg) {
        this.activity.closeLoading();
    }
}
