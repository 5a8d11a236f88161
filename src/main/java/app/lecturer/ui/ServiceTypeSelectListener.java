/*
 * Records the chosen service type on the appointment activity as online or offline, shows the
 * option text, and then refreshes which online-service views are visible.
 */
package app.lecturer.ui;

import com.jaltelin.qmore.module.me.activity.personalinfo.AppointmentPrivateEducationActivity;

import app.ui.animation.picker.OptionPicker;

public class ServiceTypeSelectListener implements OptionPicker.ItemSelectListener {
    public final AppointmentPrivateEducationActivity activity;

    public ServiceTypeSelectListener(AppointmentPrivateEducationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, Object item) {
        String option = (String) item;
        // Only index 0 maps to online; every other index maps to offline.
        if (index == 0) {
            AppointmentPrivateEducationActivity.setServiceMode(this.activity, "online");
        } else {
            AppointmentPrivateEducationActivity.setServiceMode(this.activity, "offline");
        }
        this.activity.tvSelectServiceType.setText(option);
        // Called after the mode is set, so the visibility refresh runs with the new mode in place.
        AppointmentPrivateEducationActivity.updateOnlineServiceVisibility(this.activity);
    }
}
