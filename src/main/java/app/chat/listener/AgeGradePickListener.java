/*
 * Applies an age grade picked in the option picker to the add-group form. The label gets the
 * picked text in color_333333, and the cover URL is set from the dictionary entry at the same
 * index.
 */
package app.chat.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.activity.AddChatGroupActivity;

import app.ui.animation.picker.OptionPicker;
import app.classroom.ui.AgeGradeDictionary;
import app.common.CommonUtils;

/**
 * 年龄阶段选择监听
 */
public class AgeGradePickListener implements OptionPicker.ItemSelectListener {
    public final AddChatGroupActivity activity;

    public AgeGradePickListener(AddChatGroupActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, Object data) {
        String ageGrade = (String) data;
        CommonUtils.setTextColorRes(activity,R.color.color_333333,activity.tvAgeGrade);
        activity.tvAgeGrade.setText(ageGrade);
        String[] ageGrades = AgeGradeDictionary.getInstance().ageGrades;
        // The picker's options must be in the same order as AgeGradeDictionary.ageGrades: index 2
        // picks ageGrades[2], and an index past the end of the array throws.
        AddChatGroupActivity.setCoverUrl(activity, ageGrades[index]);
    }
}
