/*
 * Binds the fragment's conversation layout view from its inflated layout: inject looks up the
 * required view by id and casts it into mConversationLayout, and reset sets that field back to
 * null so the fragment no longer holds the view.
 */
package com.jaltelin.qmore.module.mian.fragment.simplify;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public class MessageListFragment$$ViewInjector<T extends MessageListFragment>
        implements ButterKnife.Injector<T> {
    public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.mConversationLayout = (ConversationLayout)finder.castView((View)finder.findRequiredView(source
                ,R.id.conversation_layout, "field 'mConversationLayout'")
                ,R.id.conversation_layout, "field 'mConversationLayout'");
    }

    public void reset(T target) {
        target.mConversationLayout = null;
    }
}
