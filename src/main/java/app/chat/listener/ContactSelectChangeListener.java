/*
 * Passes selection changes in InviteFriendJoinGroupActivity's contact list to the activity. Each
 * check or uncheck calls toggleContact with the contact and whether it is now selected.
 * FriendInviteListCallback attaches this listener.
 */
package app.chat.listener;

import com.jaltelin.qmore.module.im.activity.InviteFriendJoinGroupActivity;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class ContactSelectChangeListener implements ContactListView.OnSelectChangedListener{

    public final InviteFriendListCallback owner;

    public ContactSelectChangeListener(InviteFriendListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSelectChanged(ContactItemBean item, boolean selected) {
        // The activity is reached through the owning InviteFriendListCallback instead of being
        // stored here.
        InviteFriendJoinGroupActivity.toggleContact(owner.activity, item, selected);
    }

}
