/*
 * Handles a successful update request for a message group. It copies the values that the save
 * listener placed on the activity, plus the three it passes in, into the activity's message group
 * entity. It then returns that entity as JSON under the "group" extra with RESULT_OK and closes
 * the screen.
 */
package app.live.setting.listener;

import android.app.Activity;
import android.content.Intent;

import com.jaltelin.qmore.module.home.activity.live.setting.SettingMessageGroupActivity;
import com.pelvelin.base_lib.model.home.ClasssStartModel;

import app.api.HttpCallback;
import app.base.util.JsonUtils;
import app.ui.BaseView;

/**
 * 保存数据请求回调
 */

public class SettingMessageGroupSaveCallback extends HttpCallback<ClasssStartModel> {
    public final SettingMessageGroupSaveClickListener clickListener;
    /**
     * The save listener passes its username value here, which is the picked age code or the
     * entity's old age_grade. languageLevel receives the code that getAgeGrade returned.
     */
    public final String ageGrade;
    public final String languageLevel;
    public final int peopleNum;

    public SettingMessageGroupSaveCallback(SettingMessageGroupSaveClickListener clickListener, BaseView baseView, String ageGrade, String languageLevel, int peopleNum) {
        // The activity is passed in as the BaseView, so it must implement that interface.
        super(baseView);
        this.clickListener = clickListener;
        this.ageGrade = ageGrade;
        this.languageLevel = languageLevel;
        this.peopleNum = peopleNum;
    }

    @Override
    public void onSuccess(ClasssStartModel data) {
        // Reads back what the save listener wrote before sending: the label becomes group_name,
        // the theme code becomes label, and the picked time text, or null, becomes show_time.
        SettingMessageGroupActivity.getMessageGroupEntity(clickListener.activity).setGroup_name(SettingMessageGroupActivity.getLabel(clickListener.activity));
        SettingMessageGroupActivity.getMessageGroupEntity(clickListener.activity).setLanguage(SettingMessageGroupActivity.getLanguageCode(clickListener.activity));
        SettingMessageGroupActivity.getMessageGroupEntity(clickListener.activity).setLabel(SettingMessageGroupActivity.getThemeCode(clickListener.activity));
        SettingMessageGroupActivity.getMessageGroupEntity(clickListener.activity).setShow_time(SettingMessageGroupActivity.getLanguageLevel(clickListener.activity));
        SettingMessageGroupActivity.getMessageGroupEntity(clickListener.activity).setAge_grade(ageGrade);//年龄段
        SettingMessageGroupActivity.getMessageGroupEntity(clickListener.activity).setLanguage_level(languageLevel);//语种等级
        SettingMessageGroupActivity.getMessageGroupEntity(clickListener.activity).setPeople_num(peopleNum);//连麦人数
        // The JSON is built only after every setter has run, so the screen receiving the "group"
        // extra sees the updated entity.
        Intent intent = new Intent();
        intent.putExtra("group", JsonUtils.toJson(SettingMessageGroupActivity.getMessageGroupEntity(clickListener.activity)));
        clickListener.activity.setResult(Activity.RESULT_OK, intent);
        clickListener.activity.finish();
    }
}
