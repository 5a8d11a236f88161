/*
 * Implements VoiceSeat.VoiceSeatCallback for VoiceGroupChatActivity without overriding anything,
 * so every callback runs the interface's own bodies.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;

import app.live.seat.VoiceSeat;

public class VoiceGroupChatCallback implements VoiceSeat.VoiceSeatCallback {

    public final VoiceGroupChatActivity activity;

    public VoiceGroupChatCallback(VoiceGroupChatActivity activity) {
        this.activity = activity;
    }
}
