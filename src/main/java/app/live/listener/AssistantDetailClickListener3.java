package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.ui.text.SafeClickListener;

/**
 * UserDetailDialog3 查看助教点击监听
 */
public class AssistantDetailClickListener3 extends SafeClickListener {
    /**
     * Dialog whose user info and second context drive the click; hostContext must be a BaseActivity
     * or the cast fails.
     */
    public final UserDetailDialog3 dialog;

    public AssistantDetailClickListener3(UserDetailDialog3 dialog) {
        this.dialog = dialog;
    }

    /**
     * Opens the assistant detail page, passing the shown user's id under the "KET_CONTACTITEM"
     * key.
     */
    @Override
    public void onSingleClick(View v) {
        ((BaseActivity) dialog.hostContext).startActivity(UserAssistantTeacherDetailActivity.class,
                new ExtraEntity("KET_CONTACTITEM", dialog.userInfo.getUser_id()));
    }
}
