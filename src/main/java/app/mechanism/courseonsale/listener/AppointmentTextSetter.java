/*
 * Takes the single photo path from the picker and stores it as the appointment activity's cover
 * path. Only the single-string callback is overridden here, so a list result is left to
 * StringOrListHandler.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.InsertMechanismMasterAppointmentActivity;

import app.photo.picker.StringOrListHandler;

public class AppointmentTextSetter extends StringOrListHandler {
    public final InsertMechanismMasterAppointmentActivity activity;

    public AppointmentTextSetter(InsertMechanismMasterAppointmentActivity insertMechanismMasterAppointmentActivity) {
        this.activity = insertMechanismMasterAppointmentActivity;
    }

    @Override
    public void consumeString(String photoString) {
        InsertMechanismMasterAppointmentActivity.setCoverPath(this.activity, photoString);
    }
}
