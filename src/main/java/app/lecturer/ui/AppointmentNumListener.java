/*
 * Copies each new count from the number widget into the appointment activity's offline count,
 * through a static setter that takes the activity as its first argument.
 */
package app.lecturer.ui;

import com.jaltelin.qmore.module.me.activity.personalinfo.AppointmentPrivateEducationActivity;
import com.pelvelin.base_lib.ui.widget.NumView;

public class AppointmentNumListener implements NumView.NumChangeListener {
    public final AppointmentPrivateEducationActivity activity;

    public AppointmentNumListener(AppointmentPrivateEducationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onNumChanged(int num) {
        // ServiceTimeSelectListener reads this count to compute the end time.
        AppointmentPrivateEducationActivity.setOfflineCount(this.activity, num);
    }
}
