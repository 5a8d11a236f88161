/*
 * Opens the member list screen for the seat chosen in the dialog. It first stores the seat index
 * on the anchor activity and sets static fields on MenberListActivity. It then starts the screen
 * for a result with request code 100, passing the class group ID under KEY_CLASENTITY.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.MenberListActivity;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAnchorActivity;

import app.ui.text.SafeClickListener;

public class OpenMemberListClickListener extends SafeClickListener {
    public final LockedJoinIndexDialog holder;

    public OpenMemberListClickListener(LockedJoinIndexDialog lockedJoinIndexDialog) {
        this.holder = lockedJoinIndexDialog;
    }

    @Override
    public void onSingleClick(View view) {
        VoiceLiveClassAnchorActivity.setJoinIndex(this.holder.activity, String.valueOf(this.holder.index));
        MenberListActivity.active = true;
        // memberTotal is set to the message group's owner ID.
        MenberListActivity.memberTotal = this.holder.activity.getClassEntity().findMessageGroupIdEntity.getOwner_id();
        VoiceLiveClassAnchorActivity voiceLiveClassAnchorActivity = this.holder.activity;
        voiceLiveClassAnchorActivity.startActivityForResult(MenberListActivity.class, "KEY_CLASENTITY", voiceLiveClassAnchorActivity.getClassEntity().classListEntity.getGroup_id(), 100);
    }
}
