/*
 * Starts the assistant-teacher detail screen for the user of a UserDetailDialog, passing that
 * user's id as an Integer extra under the key "KET_CONTACTITEM".
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;

public class AssistantDetailClickListener extends SafeClickListener {
    public final UserDetailDialog dialog;

    public AssistantDetailClickListener(UserDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View view) {

            // LecturerDetailClickListener passes the same key and value; only the target screen
            // differs.
            dialog.host.activity.startActivity(UserAssistantTeacherDetailActivity.class,
                    new ExtraEntity("KET_CONTACTITEM", Integer.valueOf(this.dialog.user.getUser_id())));

    }
}
