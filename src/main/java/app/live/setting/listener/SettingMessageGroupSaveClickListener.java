/*
 * Gathers the message group edits when the save button is tapped. Blank or unpicked fields fall
 * back to the activity's existing message group entity. Some values are written onto the activity
 * through setters and others are kept as locals. Everything is then sent with
 * ApiClient.updateMessageGroup. SettingMessageGroupSaveCallback reads the stored values back when
 * the request succeeds.
 */
package app.live.setting.listener;

import android.text.TextUtils;
import android.view.View;

import app.net.ApiClient;
import app.common.CommonUtils;
import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.setting.SettingMessageGroupActivity;

/**
 * 保存修改
 */

public class SettingMessageGroupSaveClickListener extends SafeClickListener {
    public final SettingMessageGroupActivity activity;

    public SettingMessageGroupSaveClickListener(SettingMessageGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View view) {
        int group_id = SettingMessageGroupActivity.getMessageGroupEntity(activity).getId();
        // A blank name field keeps the entity's current group_name. The value goes to setLabel so
        // the callback can copy it into the entity.
        SettingMessageGroupActivity.setLabel(activity,CommonUtils.isTextEmpty(activity.etName) ? SettingMessageGroupActivity.getMessageGroupEntity(activity).getGroup_name() : activity.etName.getText().toString());
        SettingMessageGroupActivity.setLanguageCode(activity,TextUtils.isEmpty(SettingMessageGroupActivity.getLanguageCode(activity)) ? SettingMessageGroupActivity.getMessageGroupEntity(activity).getLanguage() : SettingMessageGroupActivity.getLanguageCode(activity));//语种
        String main_id = SettingMessageGroupActivity.getThemeCode(activity);
        // If the time view still shows the "Please choose" placeholder, no time was picked and
        // null is sent. Otherwise the exact text built by the time listener is sent.
        if (activity.tvBeginTime.getText().toString().equals(activity.getResources().getString(R.string.Please_choose))) {
            SettingMessageGroupActivity.setLanguageLevel(activity,null);
        } else {
            SettingMessageGroupActivity.setLanguageLevel(activity,activity.tvBeginTime.getText().toString());
        }
        // Falls back to the entity's age_grade when the age-range picker has stored nothing.
        String username = TextUtils.isEmpty(SettingMessageGroupActivity.getGroupName(activity)) ? SettingMessageGroupActivity.getMessageGroupEntity(activity).getAge_grade() : SettingMessageGroupActivity.getGroupName(activity);
        String ageGrade = SettingMessageGroupActivity.getAgeGrade(activity);
        // An empty mic-count view keeps the entity's people_num. Otherwise the text must parse as
        // an integer.
        int peopleNum = CommonUtils.isTextEmpty(activity.tvLinkMicNum) ? SettingMessageGroupActivity.getMessageGroupEntity(activity).getPeople_num() : Integer.valueOf(activity.tvLinkMicNum.getText().toString());
        // username, ageGrade and peopleNum are passed to the callback too, because they are not
        // stored on the activity.
        ApiClient.updateMessageGroup(group_id, CommonUtils.getUserId(), SettingMessageGroupActivity.getLabel(activity), SettingMessageGroupActivity.getLanguageCode(activity),
                main_id, SettingMessageGroupActivity.getLanguageLevel(activity), username, ageGrade, peopleNum,
                new SettingMessageGroupSaveCallback(this,activity, username, ageGrade, peopleNum));
    }
}
