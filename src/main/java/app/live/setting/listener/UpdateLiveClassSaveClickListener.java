/*
 * Collects the live class edits when the save button is tapped. Each blank field falls back to the
 * activity's message group entity, and the result is sent with ApiClient.updateMessageGroup.
 * UpdateLiveClassSaveCallback reads the stored name and language back from the activity when the
 * request succeeds.
 */
package app.live.setting.listener;

import android.text.TextUtils;
import android.view.View;

import app.net.ApiClient;
import app.common.CommonUtils;
import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveClassActivity;

/**
 * 保存修改
 */

public class UpdateLiveClassSaveClickListener extends SafeClickListener {
    public final UpdateLiveClassActivity activity;

    public UpdateLiveClassSaveClickListener(UpdateLiveClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View view) {
        int group_id = UpdateLiveClassActivity.getMessageGroupEntity(activity).getId();
        // A blank name field keeps the entity's group_name. It is stored with setCrowdOriented
        // because the callback reads it from there.
        UpdateLiveClassActivity.setCrowdOriented(activity,CommonUtils.isTextEmpty(activity.etName) ? UpdateLiveClassActivity.getMessageGroupEntity(activity).getGroup_name() : activity.etName.getText().toString());
        UpdateLiveClassActivity.setLanguageCode(activity,TextUtils.isEmpty(UpdateLiveClassActivity.getLanguageCode(activity)) ? UpdateLiveClassActivity.getMessageGroupEntity(activity).getLanguage() : UpdateLiveClassActivity.getLanguageCode(activity));//语种
        // This value has no fallback to the entity, and the sixth request argument is always null
        // on this screen.
        String main_id = UpdateLiveClassActivity.getLinkMicNum(activity);
        String username = TextUtils.isEmpty(UpdateLiveClassActivity.getGroupName(activity)) ? UpdateLiveClassActivity.getMessageGroupEntity(activity).getAge_grade() : UpdateLiveClassActivity.getGroupName(activity);
        // The level code comes straight from the level picker, with no fallback to the entity.
        String ageGrade = UpdateLiveClassActivity.getLanguageLevel(activity);
        // An empty mic-count view keeps the entity's people_num. Otherwise the text must parse as
        // an integer.
        int peopleNum = CommonUtils.isTextEmpty(activity.tvLinkMicNum) ? UpdateLiveClassActivity.getMessageGroupEntity(activity).getPeople_num() : Integer.valueOf(activity.tvLinkMicNum.getText().toString());
        // username, ageGrade and peopleNum are also given to the callback, because they are not
        // stored on the activity.
        ApiClient.updateMessageGroup(group_id, CommonUtils.getUserId(), UpdateLiveClassActivity.getCrowdOriented(activity), UpdateLiveClassActivity.getLanguageCode(activity),
                main_id, null, username, ageGrade, peopleNum,
                new UpdateLiveClassSaveCallback(this,activity, username, ageGrade, peopleNum));
    }
}
