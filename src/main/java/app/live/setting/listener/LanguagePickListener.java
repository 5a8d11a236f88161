package app.live.setting.listener;

import app.ui.animation.picker.OptionPicker;

import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveCourseActivity;

/**
 * The picked number of students who may take the microphone at once.
 */
public class LanguagePickListener implements OptionPicker.ItemSelectListener {
    public final UpdateLiveCourseActivity activity;

    public LanguagePickListener(UpdateLiveCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, Object item) {
        activity.tvMaxLianMai.setText((String) item);
    }
}
