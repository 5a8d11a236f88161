/*
 * Relays delete and top actions from the IM conversation list to IMFragment's mConversationLayout,
 * passing along the same position and ConversationInfo that the list reported.
 */
package app.fragment.listeners;

import android.view.View;

import com.jaltelin.qmore.module.mian.fragment.wholeVersion.IMFragment;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/**
 * The fragment's mConversationLayout must be set before any action arrives, because both methods
 * use it directly.
 */
public class IMConversationActionListener implements ConversationListLayout.OnItemDeleteAndTopClickListener {
    public final IMFragment fragment;

    public IMConversationActionListener(IMFragment imFragment) {
        this.fragment = imFragment;
    }

    @Override
    public void onItemDeleted(View view, int position, ConversationInfo messageInfo) {
        fragment.mConversationLayout.deleteConversation(position, messageInfo);
    }

    @Override
    public void onItemTop(View view, int position, ConversationInfo messageInfo) {
        fragment.mConversationLayout.setConversationTop(position, messageInfo);
    }
}
