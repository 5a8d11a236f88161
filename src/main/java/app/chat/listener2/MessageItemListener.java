/*
 * Handles gestures on the chat's message list. A long press opens the message's pop-up menu, and a
 * tap on a sender's avatar opens that sender's profile.
 */
package app.chat.listener2;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.jaltelin.qmore.module.im.fragment.ChatFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageItemListener implements MessageLayout.OnItemClickListener{
    public final ChatFragment fragment;
    public MessageItemListener(ChatFragment fragment){
        this.fragment = fragment;
    }
    // 长按消息弹出菜单
    @Override
    public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
        // The menu receives one less than the position reported here, so a press at position 5 is
        // shown for index 4.
        fragment.mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
    }

    @Override
    public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
        // A null message ends the tap with nothing opened.
        if(messageInfo == null) {
            return;
        }
        // getFromUser must be a decimal id; otherwise Integer.valueOf throws
        // NumberFormatException.
        FriendInformationActivity.openFriendInformation(fragment.getContext(), Integer.valueOf(messageInfo.getFromUser()));
    }
}
