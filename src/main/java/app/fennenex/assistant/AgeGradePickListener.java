/*
 * Handles a pick from an age-grade option picker: the chosen label is shown in the activity's
 * service-group text view, and the grade at the same index is stored on the one-on-four entity
 * when one exists.
 */
package app.fennenex.assistant;

import app.classroom.ui.AgeGradeDictionary;
import app.ui.animation.picker.OptionPicker;

import com.jaltelin.qmore.module.me.activity.fennenex.OneOnFourAssistantClassArrangeActivity;

public class AgeGradePickListener implements OptionPicker.ItemSelectListener {
    public final OneOnFourAssistantClassArrangeActivity activity;

    public AgeGradePickListener(OneOnFourAssistantClassArrangeActivity oneOnFourAssistantClassArrangeActivity) {
        activity = oneOnFourAssistantClassArrangeActivity;
    }

    @Override
    public void onItemSelected(int index, Object item) {
        String ageGrade = (String) item;
        String[] gradeDatas = AgeGradeDictionary.getInstance().ageGrades;
        if (OneOnFourAssistantClassArrangeActivity.getOneOnFourEntity(activity) != null) {
            // The picker index goes straight into ageGrades, so the picker's options must be in
            // the same order as that array; an index past its end throws.
            OneOnFourAssistantClassArrangeActivity.getOneOnFourEntity(activity).setAge_grade(gradeDatas[index]);
        }
        activity.mTvServiceGroup.setText(ageGrade);
    }
}
