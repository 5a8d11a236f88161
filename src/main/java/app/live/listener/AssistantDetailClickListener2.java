/*
 * Opens the assistant-teacher detail screen for the user shown in a UserDetailDialog2, passing
 * that user's id under the key "KET_CONTACTITEM" and starting it from the activity held by the
 * dialog's host.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import app.ui.text.SafeClickListener;

public class AssistantDetailClickListener2 extends SafeClickListener {

    public final UserDetailDialog2 dialog;

    public AssistantDetailClickListener2(UserDetailDialog2 userDetailDialog) {
        this.dialog = userDetailDialog;
    }

    @Override
    public void onSingleClick(View view) {
        dialog.host.activity.startActivity(UserAssistantTeacherDetailActivity.class,
                new ExtraEntity("KET_CONTACTITEM", dialog.user.getUser_id()));
    }
}
