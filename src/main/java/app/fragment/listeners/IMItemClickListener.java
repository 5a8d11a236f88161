/*
 * Opens the chat for a tapped conversation through IMFragment.openConversationOf. When
 * fragment.isFastClick(view) returns true, the tap is dropped instead.
 */
package app.fragment.listeners;

import android.view.View;

import com.jaltelin.qmore.module.mian.fragment.wholeVersion.IMFragment;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class IMItemClickListener implements ConversationListLayout.OnItemClickListener {
   public final IMFragment fragment;

   public IMItemClickListener(IMFragment imFragment) {
       this.fragment = imFragment;
   }

   @Override
   public void onItemClick(View view, int position, ConversationInfo messageInfo) {
       if (!fragment.isFastClick(view)) {
           IMFragment.openConversationOf(fragment, messageInfo);
       }
   }
}
