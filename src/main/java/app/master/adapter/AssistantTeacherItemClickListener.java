/*
 * Unthrottled row-tap handler that RecommendAssistantAdapter sets on the whole row. It opens the
 * same detail screen, with the same extra key, as AssistantTeacherClickListener. Because it does
 * not extend ThrottledClickListener, every tap starts the activity.
 */
package app.master.adapter;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

public class AssistantTeacherItemClickListener implements View.OnClickListener {
    public final RecommendAssistantAdapter adapter;
    public final UserInfoEntity userInfo;

    public AssistantTeacherItemClickListener(RecommendAssistantAdapter adapter, UserInfoEntity userInfo) {
        this.adapter = adapter;
        this.userInfo = userInfo;
    }

    @Override
    public void onClick(View v) {
        @SuppressWarnings("unchecked")
        BaseActivity baseActivity = (BaseActivity) this.adapter.context;
        // The extra key must match the one the detail activity reads. The cast needs the adapter's
        // context to be a BaseActivity.
        baseActivity.startActivity(UserAssistantTeacherDetailActivity.class, new ExtraEntity("KET_CONTACTITEM", this.userInfo.getUser_id()));

    }
}
