/*
 * Click listener built on Butter Knife's DebouncingOnClickListener that forwards every accepted
 * click to the activity's onViewClicked. Of the constructor arguments, only the activity is kept.
 */
package app.live.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity$$ViewInjector;

public class VoiceGroupChatViewClickListenerAlt extends DebouncingOnClickListener {
    public final VoiceGroupChatActivity activity;
    public VoiceGroupChatViewClickListenerAlt(VoiceGroupChatActivity$$ViewInjector voiceGroupChatActivity__viewinjector, VoiceGroupChatActivity voiceGroupChatActivity) {
        this.activity = voiceGroupChatActivity;
    }
    @Override
    public void doClick(View view) {
        // The view is passed through unchanged, so routing by id happens inside the activity.
        this.activity.onViewClicked(view);
    }
}
