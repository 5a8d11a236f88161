/*
 * Click handler that opens the member list for the current video chat group. It passes input
 * through static fields of the list screen and through one int extra.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;
import com.jaltelin.qmore.module.home.activity.live.MenberListActivity;

import app.ui.text.SafeClickListener;

public class MemberListClickListener3 extends SafeClickListener {
    public final BaseVideoChatGroupActivity activity;

    public MemberListClickListener3(BaseVideoChatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // Both static fields are set before startActivity, so the list screen sees them on
        // creation. active becomes false, and memberTotal receives the group's owner id.
        MenberListActivity.active = false;
        MenberListActivity.memberTotal = BaseVideoChatGroupActivity.getGroupEntityOf(activity).getOwner_id();
        // The group id is unboxed with intValue(), so a null id throws here.
        activity.startActivity(MenberListActivity.class, "KEY_CLASENTITY", BaseVideoChatGroupActivity.getGroupEntityOf(activity).getId().intValue());
    }
}
