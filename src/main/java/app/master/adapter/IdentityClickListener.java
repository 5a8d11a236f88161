/*
 * Row-tap handler for AssistantIdentityAdapter that routes by the entry's type.
 * "private_education" opens UserPrivateEducationDetailActivity with the user id under "user_id".
 * Any other type opens UserAssistantTeacherDetailActivity with the id under "KET_CONTACTITEM".
 * Clicks arrive through onSingleClick, the hook SafeClickListener defines. The entry and user info
 * are captured when the row is bound.
 */
package app.master.adapter;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserPrivateEducationDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

@SuppressWarnings("unchecked")
public class IdentityClickListener extends SafeClickListener {
    public final AssistantIdentityAdapter adapter;
    public final MasterInfoHomeModel.MasterInfoHomeEntity entity;
    public final UserInfoEntity userInfo;

    public IdentityClickListener(AssistantIdentityAdapter adapter,MasterInfoHomeModel.MasterInfoHomeEntity entity,UserInfoEntity userInfo) {
        super();
        this.adapter = adapter;
        this.entity=entity;
        this.userInfo = userInfo;
    }

    @Override
    public void onSingleClick(View v) {
        // The literal is placed first, so a null type does not throw and falls to the
        // assistant-teacher branch.
        if ("private_education".equals(entity.getType())){
            // Both branches cast the adapter's context, so the adapter must be created with a
            // BaseActivity.
            BaseActivity baseActivity = (BaseActivity) this.adapter.context;
            baseActivity.startActivity(UserPrivateEducationDetailActivity.class, new ExtraEntity("user_id", userInfo.getUser_id()));

        }else {
            BaseActivity baseActivity = (BaseActivity) this.adapter.context;
            baseActivity.startActivity(UserAssistantTeacherDetailActivity.class, new ExtraEntity("KET_CONTACTITEM", this.userInfo.getUser_id()));
        }

    }
}
