/*
 * Opens a one-to-one chat with the viewed user on a single click. It builds a C2C ChatInfo from
 * the contact item stored on the activity, using that item's ID, its display name and a
 * one-element head URL list. The ChatInfo is passed to ConversationActivity under the extra key
 * chatInfo.
 */
package app.chat.listener;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.module.im.activity.ConversationActivity;
import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

import app.ui.text.SafeClickListener;

/**
 * 打开会话点击监听
 */
public class OpenConversationClickListener extends SafeClickListener {

    public final FriendInformationActivity activity;

    public OpenConversationClickListener(FriendInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        // ProfileLoadCallback sets this contact item only when the loaded profile has a user
        // entity.
        chatInfo.setId(String.valueOf(FriendInformationActivity.getContactItem(activity).getId()));
        List<Object> headUrls = new ArrayList<>();
        chatInfo.setChatName(FriendInformationActivity.getDisplayName(activity, FriendInformationActivity.getContactItem(activity)));
        headUrls.add(FriendInformationActivity.getContactItem(activity).getAvatarurl());
        chatInfo.setHeadUrl(headUrls);
        Intent intent = new Intent(activity, ConversationActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
