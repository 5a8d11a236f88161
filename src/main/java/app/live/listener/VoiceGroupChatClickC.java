/*
 * Butterknife debouncing click listener for the voice group chat activity, built by its view
 * injector. The injector argument is not stored.
 */
package app.live.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity$$ViewInjector;

public class VoiceGroupChatClickC extends DebouncingOnClickListener {
    public final VoiceGroupChatActivity activity;

    public VoiceGroupChatClickC(VoiceGroupChatActivity$$ViewInjector viewInjector, VoiceGroupChatActivity voiceGroupChatActivity) {
        activity = voiceGroupChatActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through, so the activity's single onViewClicked handler
        // receives this click along with the other bound views.
        activity.onViewClicked(view);
    }
}
