/*
 * Click handler for the user-detail dialog. It closes the dialog, then opens the assistant-teacher
 * detail screen for the dialog's user, passing the user id under the KET_CONTACTITEM extra key.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;

import app.ui.text.SafeClickListener;

public class AssistantDetailClick extends SafeClickListener {
    public final UserDetailDialog5 dialog;

    public AssistantDetailClick(UserDetailDialog5 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        dialog.dismiss();
        dialog.requestCallback.activity.startActivity(UserAssistantTeacherDetailActivity.class,
                new ExtraEntity("KET_CONTACTITEM", dialog.userInfo.getUser_id()));
    }
}
