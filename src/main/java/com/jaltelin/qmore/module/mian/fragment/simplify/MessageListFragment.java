/*
 * Shows the instant-messaging conversation list in a fragment and sends a tapped conversation to
 * the screen that matches its kind. initView prepares the layout and attaches click and delete/top
 * listeners that are given this fragment. handleConversationClick and dispatchConversation both
 * end in openConversation. useEventBus returns true, and refreshChatUi, an EventBus subscriber,
 * reloads the list when a refresh event arrives.
 */
package com.jaltelin.qmore.module.mian.fragment.simplify;

import android.content.Intent;
import android.view.View;

import app.net.ApiClient;

import butterknife.InjectView;

import app.base.lib.ui.fragment.BaseFragment;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.activity.ConversationActivity;
import com.jaltelin.qmore.module.im.activity.SystemMessageActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.im.ChatFragmentRefreshEvent;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.ui.TIMFriendPendencyListActivity;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import app.mine.simplify.ConversationDeleteTopListener;
import app.mine.simplify.ConversationItemClickListener;

import org.greenrobot.eventbus.Subscribe;

public class MessageListFragment extends BaseFragment {
    @InjectView(R.id.conversation_layout)
    public ConversationLayout mConversationLayout;


    @Subscribe
    public void refreshChatUi(ChatFragmentRefreshEvent event) {
        // Only event types 100, 101 and 102 reload the list; any other type is ignored.
        switch (event.type) {
            case 100:
            case 101:
            case 102:
                // The event can arrive when the layout field is null, for example after reset has
                // cleared it, so the reload is skipped then.
                if (mConversationLayout != null) {
                    mConversationLayout.loadConversationList();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_im;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {
        mConversationLayout.initDefault();
        // Each listener is built with this fragment so that item taps and delete/top actions can
        // call back into it.
        mConversationLayout.getConversationList().setOnItemClickListener(new ConversationItemClickListener(this));
        mConversationLayout.getConversationList().setOnItemDeleteAndTopClickListener(new ConversationDeleteTopListener(this));
        // The layout's own title bar is hidden in this fragment.
        mConversationLayout.getTitleBar().setVisibility(View.GONE);
    }

    public static void handleConversationClick(MessageListFragment fragment, ConversationInfo conversationInfo) {
        fragment.openConversation(conversationInfo);
    }

    public final void openConversation(ConversationInfo conversationInfo) {
        // The type checks for 3 and 4 run before isGroup, so a conversation of type 3 or 4 never
        // reaches the group branch.
        if (conversationInfo.getType() == 3) {
            //点进好友申请列表界面
            startActivity(TIMFriendPendencyListActivity.class
                    , new ExtraEntity("friendPendencys", conversationInfo.getFriendPendencys()));
        } else if (conversationInfo.getType() == 4) {
            //点进系统消息界面
            startActivity(SystemMessageActivity.class);
        } else if (conversationInfo.isGroup()) {
            //  去群聊界面
            String groupId = conversationInfo.getId();
            // Group chats are opened through ApiClient with the group id, title and icon list
            // rather than through an intent built here.
            ApiClient.startGroupChat(getActivity(), groupId, conversationInfo.getTitle(), conversationInfo.getIconUrlList());
        } else {
            //  去私聊界面
            com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo info = new com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo();
            // Any conversation that is not type 3, not type 4 and not a group is treated as a
            // one-to-one chat.
            info.setType(TIMConversationType.C2C);
            info.setId(conversationInfo.getId());
            info.setChatName(conversationInfo.getTitle());
            info.setHeadUrl(conversationInfo.getIconUrlList());
            Intent intent = new Intent(getContext(), ConversationActivity.class);
            // The chat details travel to ConversationActivity in the "chatInfo" extra.
            intent.putExtra("chatInfo", info);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }


    /**
     * Gives the same result as handleConversationClick, which it calls directly.
     */
    public static void dispatchConversation(MessageListFragment fragment, ConversationInfo conversationInfo) {
        handleConversationClick(fragment, conversationInfo);
    }
}
