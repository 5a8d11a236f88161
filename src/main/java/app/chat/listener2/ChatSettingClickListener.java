/*
 * Opens the settings screen that fits the current conversation when the chat's settings control is
 * tapped. One-to-one chats go to ChatSettingActivity. Group chats whose id contains "wjcs" are
 * handed to ChatFragment.openWjcsChat, and other groups go to ChatGroupSettingActivity. Both
 * activities receive the fragment's chat info under the "chatInfo" extra.
 */
package app.chat.listener2;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.module.im.activity.ChatGroupSettingActivity;
import com.jaltelin.qmore.module.im.activity.ChatSettingActivity;
import com.jaltelin.qmore.module.im.fragment.ChatFragment;
import com.tencent.imsdk.TIMConversationType;

public class ChatSettingClickListener implements View.OnClickListener{
    public final ChatFragment fragment;
    public final String chatId;
    public ChatSettingClickListener(ChatFragment fragment, String chatId){
        this.fragment = fragment;
        this.chatId = chatId;
    }
    @Override
    public void onClick(View v) {
        //聊天设置
        // 单聊
        if(ChatFragment.getChatInfo(fragment).getType() == TIMConversationType.C2C){
            // getActivity() is used without a check, so the fragment must still be attached when
            // the tap arrives.
            Intent intent = new Intent(fragment.getActivity(), ChatSettingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("chatInfo", ChatFragment.getChatInfo(fragment));
            fragment.getActivity().startActivity(intent);
        } else {
            // 群聊
            if(chatId.contains("wjcs")){
                // The id only has to contain the marker somewhere, not start with it, to take this
                // path.
                ChatFragment.openWjcsChat(fragment);
            } else {
                final Intent intent = new Intent(fragment.getActivity(), ChatGroupSettingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("chatInfo", ChatFragment.getChatInfo(fragment));
                fragment.getActivity().startActivity(intent);
            }
        }
    }
}
