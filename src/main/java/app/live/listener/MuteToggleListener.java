/*
 * Turns the local microphone in a voice class on and off and swaps the microphone icon to match.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;

import app.ui.text.SafeClickListener;

public class MuteToggleListener extends SafeClickListener {

    public boolean muted;
    public final BaseVoiceLiveClassActivity activity;

    public MuteToggleListener(BaseVoiceLiveClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // As in the speaker toggle, !muted is passed before the flip: from false the mic is muted
        // and huatong_no shows.
        activity.getLiveRoom().muteLocalAudio(!muted);
        muted = !muted;
        activity.ivHuaTong.setImageResource(muted ? R.mipmap.huatong_no : R.mipmap.huatong_white);
    }
}
