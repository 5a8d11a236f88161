/*
 * Applies an age-grade picker choice: the chosen label is shown in dark text on the add-class
 * screen, and the grade code at the same index is stored as the age group.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.AddClassActivity;
import app.classroom.ui.AgeGradeDictionary;
import app.common.CommonUtils;
import app.ui.animation.picker.OptionPicker.ItemSelectListener;

public class AgeGradePickerListener implements ItemSelectListener {
    public final AddClassActivity activity;

    public AgeGradePickerListener(AddClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, Object items) {
        String item = (String) items;
        CommonUtils.setTextColorRes(activity, R.color.color_333333, activity.tvAgeGrade);
        activity.tvAgeGrade.setText(item);
        // The picker items must be in the same order as gradeCodes, since index selects the code;
        // for example, index 2 stores codes[2].
        String codes[] = AgeGradeDictionary.getInstance().gradeCodes;

        AddClassActivity.setAgeGroup(activity, codes[index]);
    }
}
