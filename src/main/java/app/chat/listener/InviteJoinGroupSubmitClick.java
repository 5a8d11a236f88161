/*
 * On a single click, gathers the ids of the contacts selected in InviteFriendJoinGroupActivity
 * into the activity's contactIds list. It then asks TIMGroupManager to invite them to the
 * activity's group, and InviteJoinGroupResultCallback reports the result.
 */
package app.chat.listener;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.InviteFriendJoinGroupActivity;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

import app.ui.text.SafeClickListener;

public class InviteJoinGroupSubmitClick extends SafeClickListener {
    public final InviteFriendJoinGroupActivity activity;

    public InviteJoinGroupSubmitClick(InviteFriendJoinGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // Clearing first keeps ids from an earlier click from being sent again; with no selection,
        // the invite is still issued with an empty list.
        activity.contactIds.clear();
        if (InviteFriendJoinGroupActivity.getSelectedContacts(activity) != null) {
            for (int i = 0; i < InviteFriendJoinGroupActivity.getSelectedContacts(activity).size(); i++) {
                // Each selected item is cast to ContactItemBean, so the selection list must hold
                // only those beans, or a ClassCastException is thrown.
                activity.contactIds.add(((ContactItemBean) InviteFriendJoinGroupActivity.getSelectedContacts(activity).get(i)).getId());
            }
        }
        //邀请加群
        TIMGroupManager.getInstance().inviteGroupMember(InviteFriendJoinGroupActivity.getGroupId(activity), activity.contactIds, new InviteJoinGroupResultCallback(this));

    }
}
