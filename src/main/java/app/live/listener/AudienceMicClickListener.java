/*
 * Toggles the voice-class audience's connection. When nothing is playing, it loads the room list,
 * but only if the class time is valid, and otherwise it does nothing. When playing, it sets the
 * live state to STATUS_KICKED and exits the room.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;

import app.ui.text.SafeClickListener;

public class AudienceMicClickListener extends SafeClickListener {
    public final VoiceLiveClassAudienceActivity activity;

    public AudienceMicClickListener(VoiceLiveClassAudienceActivity voiceLiveClassAudienceActivity) {
        this.activity = voiceLiveClassAudienceActivity;
    }

    @Override
    public void onSingleClick(View view) {
        if (!this.activity.getAudienceHelper().isPlaying()) {
            if (VoiceLiveClassAudienceActivity.isClassTimeValid(this.activity)) {
                VoiceLiveClassAudienceActivity.loadRoomList(this.activity);
                return;
            }
            return;
        }
        // The state is set before exitRoom is called, so the exit runs with the kicked status
        // already in place.
        this.activity.setLiveState(VoiceLiveClassAudienceActivity.STATUS_KICKED.intValue());
        VoiceLiveClassAudienceActivity.exitRoom(this.activity);
    }
}
