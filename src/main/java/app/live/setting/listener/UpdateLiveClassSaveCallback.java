/*
 * Handles a successful live class update. It writes the name and language that the save listener
 * stored on the activity, plus the three values it passes in, into the activity's entity. It then
 * returns the entity as JSON under the "data" extra with RESULT_OK and closes the screen.
 */
package app.live.setting.listener;

import android.app.Activity;
import android.content.Intent;

import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveClassActivity;
import com.pelvelin.base_lib.model.home.ClasssStartModel;

import app.api.HttpCallback;
import app.base.util.JsonUtils;
import app.ui.BaseView;

/**
 * 保存数据请求回调
 */

public class UpdateLiveClassSaveCallback extends HttpCallback<ClasssStartModel> {
    public final UpdateLiveClassSaveClickListener submitListener;
    /**
     * Holds the save listener's username value, which is the picked age code or the entity's old
     * age_grade. languageLevel holds the code from getLanguageLevel.
     */
    public final String ageGrade;
    public final String languageLevel;
    public final int peopleNum;

    public UpdateLiveClassSaveCallback(UpdateLiveClassSaveClickListener submitListener, BaseView baseView, String ageGrade, String languageLevel, int peopleNum) {
        super(baseView);
        this.submitListener = submitListener;
        this.ageGrade = ageGrade;
        this.languageLevel = languageLevel;
        this.peopleNum = peopleNum;
    }

    @Override
    public void onSuccess(ClasssStartModel data) {
        // getCrowdOriented holds the name that the save listener resolved from etName, or the
        // entity's old group_name.
        UpdateLiveClassActivity.getMessageGroupEntity(submitListener.activity).setGroup_name(UpdateLiveClassActivity.getCrowdOriented(submitListener.activity));
        UpdateLiveClassActivity.getMessageGroupEntity(submitListener.activity).setLanguage(UpdateLiveClassActivity.getLanguageCode(submitListener.activity));
        UpdateLiveClassActivity.getMessageGroupEntity(submitListener.activity).setAge_grade(ageGrade);//年龄段
        UpdateLiveClassActivity.getMessageGroupEntity(submitListener.activity).setLanguage_level(languageLevel);//语种等级
        UpdateLiveClassActivity.getMessageGroupEntity(submitListener.activity).setPeople_num(peopleNum);//连麦人数
        // The entity is serialized after all setters have run, so the result carries the new
        // values.
        Intent intent = new Intent();
        intent.putExtra("data", JsonUtils.toJson(UpdateLiveClassActivity.getMessageGroupEntity(submitListener.activity)));
        submitListener.activity.setResult(Activity.RESULT_OK, intent);
        submitListener.activity.finish();
    }
}
