/*
 * Forwards delete and move-to-top actions from the conversation list to the message list
 * fragment's conversation layout. Each callback passes the row position and conversation info on
 * unchanged, so the layout does the removal or reordering itself. The fragment's
 * mConversationLayout must be set before any item action arrives.
 */
package app.mine.simplify;

import android.view.View;

import com.jaltelin.qmore.module.mian.fragment.simplify.MessageListFragment;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationDeleteTopListener implements ConversationListLayout.OnItemDeleteAndTopClickListener {
    public final MessageListFragment fragment;

    public ConversationDeleteTopListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemDeleted(View view, int position, ConversationInfo conversationInfo) {
        fragment.mConversationLayout.deleteConversation(position, conversationInfo);
    }

    @Override
    public void onItemTop(View view, int position, ConversationInfo conversationInfo) {
        fragment.mConversationLayout.setConversationTop(position, conversationInfo);
    }
}
