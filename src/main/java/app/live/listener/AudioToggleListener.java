/*
 * Turns playback of all remote audio in a voice class on and off and swaps the speaker icon to
 * match.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;

import app.ui.text.SafeClickListener;

public class AudioToggleListener extends SafeClickListener {

    /**
     * Starts false, so the first click mutes; after each click it equals the value last passed to
     * muteAllRemoteAudio.
     */
    public boolean muted;
    public final BaseVoiceLiveClassActivity activity;

    public AudioToggleListener(BaseVoiceLiveClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // Passing !muted before flipping gives the call the new state: from false,
        // muteAllRemoteAudio(true) runs, muted becomes true and audio_white_no shows.
        activity.getLiveRoom().muteAllRemoteAudio(!muted);
        muted = !muted;
        activity.ivAudio.setImageResource(muted ? R.mipmap.audio_white_no : R.mipmap.audio_white);
    }
}
