/*
 * Binds IMFragment's status FrameLayout and ConversationLayout from the source, failing with the
 * quoted field name if either id is missing or the view has another type. reset sets both back to
 * null.
 */
package com.jaltelin.qmore.module.mian.fragment.wholeVersion;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public class IMFragment$$ViewInjector<T extends com.jaltelin.qmore.module.mian.fragment.wholeVersion.IMFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.flStatus = (FrameLayout) finder.castView((View)finder.findRequiredView(source, R.id.fragment_im_fl_status, "field 'flStatus'"), R.id.fragment_im_fl_status, "field 'flStatus'");
    target.mConversationLayout = (ConversationLayout) finder.castView((View)finder.findRequiredView(source, R.id.conversation_layout, "field 'mConversationLayout'"), R.id.conversation_layout, "field 'mConversationLayout'");
  }

  @Override
  public void reset(T target) {
    // After reset, refreshChatUi and onActivityResult skip reloading, because both null-check
    // mConversationLayout.
    target.flStatus = null;
    target.mConversationLayout = null;
  }
}
