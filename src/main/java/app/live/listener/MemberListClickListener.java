/*
 * Opens the member list from the voice group chat in browsing mode: it clears the static active
 * flag so that row clicks open gift dialogs, sets memberTotal from the group, and passes the group
 * id under "KEY_CLASENTITY".
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.MenberListActivity;
import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;

public class MemberListClickListener implements View.OnClickListener {
    public final VoiceGroupChatActivity activity;

    public MemberListClickListener(VoiceGroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Both static fields are set before the activity starts, so the new screen sees them.
        MenberListActivity.active = false;
        MenberListActivity.memberTotal = VoiceGroupChatActivity.getGroup(activity).getOwner_id();
        activity.startActivity(MenberListActivity.class, "KEY_CLASENTITY", VoiceGroupChatActivity.getGroup(activity).getId().intValue());
    }
}
