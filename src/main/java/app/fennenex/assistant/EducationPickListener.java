/*
 * Applies an education choice from the option picker. The chosen text goes to the education view,
 * and the value at the same index of the dictionary's educationValues is stored on the activity.
 */
package app.fennenex.assistant;

import app.ui.animation.picker.OptionPicker;
import app.classroom.ui.AgeGradeDictionary;

import com.jaltelin.qmore.module.me.activity.fennenex.SettleAssistantTeacherActivity;

public class EducationPickListener implements OptionPicker.ItemSelectListener {
    public final SettleAssistantTeacherActivity activity;
    public EducationPickListener(
            final SettleAssistantTeacherActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, Object item) {
        String option = (String) item;
        activity.mTvEducation.setText(option);
        // The picker's option order must match educationValues, because position indexes the array
        // directly; a shorter array throws.
        String[] keys = AgeGradeDictionary.getInstance().educationValues;
        SettleAssistantTeacherActivity.setEducation(activity,keys[position]);
    }
}
