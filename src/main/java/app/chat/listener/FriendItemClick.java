/*
 * Item-click handler that FriendListLoadCallback installs on the friend list. It turns the tapped
 * contact's string id into an int for FriendInformationActivity.start and uses the owner
 * callback's activity as context.
 */
package app.chat.listener;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

/**
 * Tapping a friend in the contact list opens that friend's FriendInformationActivity.
 */
public class FriendItemClick implements ContactListView.OnItemClickListener{

    public final FriendListLoadCallback owner;

    public FriendItemClick(FriendListLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(int position, ContactItemBean contact) {
        // Ids come from TIMFriend identifiers; a non-numeric id such as "abc" makes
        // Integer.valueOf throw NumberFormatException.
        FriendInformationActivity
                .start(owner.activity, Integer.valueOf(contact.getId()).intValue());
    }
}
