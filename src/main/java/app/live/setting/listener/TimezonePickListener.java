package app.live.setting.listener;

import app.ui.animation.picker.OptionPicker;

import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveCourseActivity;

/**
 * The picked time zone: its offset is the one the course's times are sent in.
 */
public class TimezonePickListener implements OptionPicker.ItemSelectListener {
    public final UpdateLiveCourseActivity activity;

    public TimezonePickListener(UpdateLiveCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, Object item) {
        activity.tvTimeZone.setText((String) item);
        activity.timezone = activity.timezones.get(index);
    }
}
