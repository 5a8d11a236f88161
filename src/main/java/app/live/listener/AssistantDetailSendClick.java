/*
 * Click handler that opens the assistant-teacher detail screen from the view holder's host
 * activity, passing the holder's user id under the KET_CONTACTITEM key. Unlike the dialog variant,
 * it closes nothing first.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;

import app.ui.text.SafeClickListener;

public class AssistantDetailSendClick extends SafeClickListener {
    public final ViewHolder dialog;

    public AssistantDetailSendClick(ViewHolder dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        dialog.host.activity.startActivity(UserAssistantTeacherDetailActivity.class,
                new ExtraEntity("KET_CONTACTITEM", dialog.userInfo.getUser_id()));
    }
}
