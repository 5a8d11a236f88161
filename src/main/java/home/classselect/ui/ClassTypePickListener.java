/*
 * Shows the picked class type and stores the matching course type on the arrangement screen.
 */
package home.classselect.ui;

import app.ui.animation.picker.OptionPicker;

import com.jaltelin.qmore.module.home.activity.classSelect.LiveClassArrangeActivity;

/**
 * The first option is a video classroom, the second a voice one.
 */
public class ClassTypePickListener implements OptionPicker.ItemSelectListener {

    public final LiveClassArrangeActivity activity;

    public ClassTypePickListener(LiveClassArrangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, Object item) {
        activity.tvClassType.setText((String) item);
        // Only index 0 maps to "online_video"; any other index, not just 1, maps to
        // "online_voice".
        LiveClassArrangeActivity.setCourseType(activity, index == 0 ? "online_video" : "online_voice");
    }
}
