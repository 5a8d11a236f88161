/*
 * Opens the member list screen on a click, first setting two static fields on that screen and
 * passing the room user id as an int extra.
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;
import com.jaltelin.qmore.module.home.activity.live.MenberListActivity;

public class MemberListClickListener4 extends SafeClickListener {
    public final GroupMembersCallback2 owner;

    public MemberListClickListener4(GroupMembersCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void onSingleClick(View view) {
        MenberListActivity.active = false;
        MenberListActivity.memberTotal = owner.activity.getLiveType();
        // getRoomUserId is parsed with Integer.valueOf, so a non-numeric id throws before the
        // screen starts.
        owner.activity.startActivity(MenberListActivity.class, "KEY_CLASENTITY", Integer.valueOf(owner.activity.getRoomUserId()).intValue());
    }
}
