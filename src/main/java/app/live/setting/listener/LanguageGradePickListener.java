/*
 * Applies a choice from the language-level picker. The chosen label is shown in tvLanguageGrade,
 * and the code at the same index of levelCodes becomes languageLevel.
 */
package app.live.setting.listener;

import app.classroom.ui.AgeGradeDictionary;
import app.ui.animation.picker.OptionPicker;

import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveCourseActivity;

/**
 * The picked language level: shown by its name, kept by its code.
 */
public class LanguageGradePickListener implements OptionPicker.ItemSelectListener {
    public final UpdateLiveCourseActivity activity;

    public LanguageGradePickListener(UpdateLiveCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, Object item) {
        activity.tvLanguageGrade.setText((String) item);
        // The index maps straight across, so the picker's options must be in the same order as
        // levelCodes.
        activity.languageLevel = AgeGradeDictionary.getInstance().levelCodes[index];
    }
}
