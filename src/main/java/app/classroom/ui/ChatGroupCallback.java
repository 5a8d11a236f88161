package app.classroom.ui;

import android.app.Activity;
import android.content.Intent;

import app.base.util.ToastUtils;
import app.im.wrapper.ImFacade;

import com.jaltelin.qmore.module.im.activity.ConversationActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The private tutor's chat: once IM has made the group, under the id it hands back, the members
 * are invited and the group's conversation opens (on a group id already in use, that group's).
 */
public class ChatGroupCallback implements TIMValueCallBack<String> {

    /** The IM error for a group id that is already in use. */
    public static final int GROUP_ID_IN_USE = 10025;

    public final String groupId;
    public final List<String> receivers;
    public final String photo;
    public final String chatTitle;
    public final Activity activity;

    public ChatGroupCallback(String groupId, List<String> receivers, String photo, String chatTitle, Activity activity) {
        this.groupId = groupId;
        this.receivers = receivers;
        this.photo = photo;
        this.chatTitle = chatTitle;
        this.activity = activity;
    }

    @Override
    public void onSuccess(String id) {
        ImFacade.inviteGroupMembers(id, receivers, null);
        openConversation(id);
    }

    @Override
    public void onError(int code, String desc) {
        if (code == GROUP_ID_IN_USE) {
            openConversation(groupId);
        } else {
            ToastUtils.showWarning(activity, desc);
        }
    }

    public void openConversation(String id) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.Group);
        chatInfo.setId(id);
        chatInfo.setChatName(chatTitle);
        List<String> headUrl = new ArrayList<>();
        headUrl.add(photo);
        chatInfo.setHeadUrl(headUrl);
        Intent intent = new Intent(activity, ConversationActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        activity.startActivity(intent);
    }
}
