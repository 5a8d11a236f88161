/*
 * Debounced Butter Knife click listener that passes each accepted click on to
 * VoiceGroupChatActivity.onViewClicked. It keeps only the activity reference; the view-injector
 * argument is not stored.
 */
package app.live.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity$$ViewInjector;

public class VoiceGroupChatViewClickListener extends DebouncingOnClickListener {
    public final VoiceGroupChatActivity activity;
    public VoiceGroupChatViewClickListener(VoiceGroupChatActivity$$ViewInjector voiceGroupChatActivity__viewinjector, VoiceGroupChatActivity voiceGroupChatActivity) {
        this.activity = voiceGroupChatActivity;
    }
    @Override
    public void doClick(View view) {
        // The activity chooses the action from the view passed in.
        this.activity.onViewClicked(view);
    }
}
