package app.live.listener;

import android.view.View;
import android.widget.CompoundButton;

import com.jaltelin.qmore.module.home.activity.live.AddSaleCourseActivity;

/**
 * The syllabus switch of the sale-course form: on, it needs a session count and then shows one
 * title row per session; off, the rows go away (and saving asks no titles).
 */
public class SyllabusSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AddSaleCourseActivity activity;

    public SyllabusSwitchListener(AddSaleCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (!AddSaleCourseActivity.validateCourseNumber(activity)) {
                buttonView.setChecked(false);
                return;
            }
            activity.buildSyllabus();
            activity.rvSyllabus.setVisibility(View.VISIBLE);
        } else {
            activity.rvSyllabus.setVisibility(View.GONE);
        }
    }
}
