package home.classselect.ui;

import app.ui.animation.picker.OptionPicker;

import com.jaltelin.qmore.module.home.activity.classSelect.LiveClassArrangeActivity;

/**
 * Keeps the picked level's index; the submit sends the level code at that index.
 */
public class GradePickListener implements OptionPicker.ItemSelectListener {

    public final LiveClassArrangeActivity activity;

    public GradePickListener(LiveClassArrangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, Object item) {
        activity.tvLanguageGrade.setText((String) item);
        LiveClassArrangeActivity.setLanguageLevel(activity, index);
    }
}
