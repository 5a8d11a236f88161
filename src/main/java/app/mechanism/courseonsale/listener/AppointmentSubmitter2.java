/*
 * Runs when the cover upload reports back. On success it reads the appointment form and sends it,
 * with the returned cover path, as a new course under the activity's mechanism id.
 * AppointmentSubmitCallback2 handles the reply. Unlike the update path, it passes no course id and
 * may first clear the activity's dependent value. On an upload error it only closes the loading
 * indicator.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.InsertMechanismMasterAppointmentActivity;

import app.base.util.FileUploader;
import app.net.ApiClient;

public class AppointmentSubmitter2 implements FileUploader.OnUploadListener {
    public final InsertMechanismMasterAppointmentActivity activity;
    public final int type;
    public final StringBuffer selectedItems;

    public AppointmentSubmitter2(InsertMechanismMasterAppointmentActivity insertMechanismMasterAppointmentActivity, int type, StringBuffer selectedItems) {
        this.activity = insertMechanismMasterAppointmentActivity;
        this.type = type;
        this.selectedItems = selectedItems;
    }

    @Override
    public void onSuccess(String coverPathString) {
        // AppointmentSubmitCallback2 sets committed on success, which stops a repeated upload
        // success from inserting the same course twice.
        if (!InsertMechanismMasterAppointmentActivity.isCommitted(this.activity)) {
            // A real master id is set, so the dependent value is cleared
            if (InsertMechanismMasterAppointmentActivity.getMasterId(this.activity) != null && !"0".equals(InsertMechanismMasterAppointmentActivity.getMasterId(this.activity))) {
                InsertMechanismMasterAppointmentActivity.setDependentValue(this.activity, null);
            }
            // For example, a master id of null or "0" leaves the dependent value as it was, and
            // "12" clears it before this insert is sent.
            ApiClient.insertMechanismCourse(InsertMechanismMasterAppointmentActivity.getMechanismId(this.activity), this.activity.etTheme.getText().toString(), this.activity.etLabel.getText().toString(), this.activity.etCourseNumber.getText().toString(), this.activity.etOriginalPrice.getText().toString(), this.activity.etDiscountPrice.getText().toString(), this.activity.etCourseIntroduction.getText().toString(), Integer.valueOf(this.type), this.selectedItems.toString(), null, "mechanism_offline", null, InsertMechanismMasterAppointmentActivity.getMasterId(this.activity), coverPathString, new AppointmentSubmitCallback2(this, null));
        }
    }

    @Override
    public void onError(int state, String msg) {
        this.activity.closeLoading();
    }
}
