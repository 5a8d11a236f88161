/*
 * Throttled click handler that RecommendAssistantAdapter attaches to a row's "see" button. A click
 * that gets past ThrottledClickListener's filter opens UserAssistantTeacherDetailActivity, passing
 * the user's id under the key "KET_CONTACTITEM".
 */
package app.master.adapter;

import android.view.View;

import app.ui.animation.ThrottledClickListener;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

@SuppressWarnings("unchecked")
public class AssistantTeacherClickListener extends ThrottledClickListener {
    public final RecommendAssistantAdapter adapter;
    public final UserInfoEntity userInfo;

    public AssistantTeacherClickListener(RecommendAssistantAdapter adapter, UserInfoEntity userInfo) {
        super();
        this.adapter = adapter;
        this.userInfo = userInfo;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The adapter's context is cast to BaseActivity, so the adapter must be built with a
        // BaseActivity context or a ClassCastException is thrown here.
        BaseActivity baseActivity = (BaseActivity) this.adapter.context;
        baseActivity.startActivity(UserAssistantTeacherDetailActivity.class, new ExtraEntity("KET_CONTACTITEM", this.userInfo.getUser_id()));

    }
}
