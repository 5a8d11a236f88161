/*
 * Opens the assistant-teacher detail screen for the user in the user detail dialog, starting it
 * from the activity reached through owner.parent and passing the user id as an Integer extra under
 * KET_CONTACTITEM.
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;

public class AssistantTeacherClickListener extends SafeClickListener {
    public final UserDetailDialog4 host;

    public AssistantTeacherClickListener(UserDetailDialog4 host) {
        this.host = host;
    }

    @Override
    public void onSingleClick(View v) {
        host.owner.parent.activity.startActivity(UserAssistantTeacherDetailActivity.class, new ExtraEntity("KET_CONTACTITEM", Integer.valueOf(host.user.getUser_id())));
    }
}
