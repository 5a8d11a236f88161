/*
 * Opens a conversation when its row in the conversation list is tapped. The fragment's fast-click
 * check runs first, and a tap it flags returns early. Otherwise the conversation info is handed to
 * MessageListFragment.dispatchConversation.
 */
package app.mine.simplify;

import android.view.View;

import com.jaltelin.qmore.module.mian.fragment.simplify.MessageListFragment;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationItemClickListener implements ConversationListLayout.OnItemClickListener {
    public final MessageListFragment fragment;

    public ConversationItemClickListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
        if (fragment.isFastClick(view)) {
            return;
        }
        MessageListFragment.dispatchConversation(fragment, conversationInfo);
    }
}
