/*
 * Handles a choice in the language-level picker: it shows the chosen label in tvLanguagLevel and
 * keeps the matching level code on the activity for the save request.
 */
package app.live.setting.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.setting.SettingMessageGroupActivity;

import app.classroom.ui.AgeGradeDictionary;
import app.common.CommonUtils;
import app.ui.animation.picker.OptionPicker;

/**
 * 语言等级
 */

public class SettingMessageGroupLevelListener implements OptionPicker.ItemSelectListener{
    public final SettingMessageGroupActivity activity;

    public SettingMessageGroupLevelListener(SettingMessageGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, Object item) {
        String language = (String) item;
        CommonUtils.setTextColor(activity, R.color.color_333333, activity.tvLanguagLevel);
        activity.tvLanguagLevel.setText(language);
        // The index must be valid for languageLevelCodes, in the same order as the picker options.
        // The code is stored with setAgeGrade, and the save listener reads it back with
        // getAgeGrade.
        String code = AgeGradeDictionary.getInstance().languageLevelCodes[index];
        SettingMessageGroupActivity.setAgeGrade(activity, code);
    }
}
