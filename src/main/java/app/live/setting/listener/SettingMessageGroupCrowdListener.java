/*
 * Handles a choice in the age-range picker: it shows the chosen label in tvCrowdOriented and keeps
 * the matching age grade code on the activity so the save step can send it.
 */
package app.live.setting.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.setting.SettingMessageGroupActivity;

import app.classroom.ui.AgeGradeDictionary;
import app.common.CommonUtils;
import app.ui.animation.picker.OptionPicker;

/**
 * 年龄段
 */

public class SettingMessageGroupCrowdListener implements OptionPicker.ItemSelectListener {
    public final SettingMessageGroupActivity activity;

    public SettingMessageGroupCrowdListener(SettingMessageGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, Object item) {
        String age = (String) item;
        CommonUtils.setTextColor(activity, R.color.color_333333, activity.tvCrowdOriented);
        activity.tvCrowdOriented.setText(age);
        // The picker index must be valid for ageGradeCodes, so the picker's options must follow
        // that array's order. SettingMessageGroupSaveClickListener reads this code back through
        // getGroupName.
        String code = AgeGradeDictionary.getInstance().ageGradeCodes[index];
        SettingMessageGroupActivity.setGroupName(activity, code);
    }
}
