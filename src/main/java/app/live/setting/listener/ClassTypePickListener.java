package app.live.setting.listener;

import app.ui.animation.picker.OptionPicker;

import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveCourseActivity;

/**
 * The picked classroom: the first option is a video classroom, the second a voice one.
 */
public class ClassTypePickListener implements OptionPicker.ItemSelectListener {
    public final UpdateLiveCourseActivity activity;

    public ClassTypePickListener(UpdateLiveCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, Object item) {
        activity.tvClassType.setText((String) item);
        activity.classroomType = index == 0 ? "online_video" : "online_voice";
    }
}
