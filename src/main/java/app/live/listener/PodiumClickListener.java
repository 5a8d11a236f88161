package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;

import app.ui.text.SafeClickListener;

/** The podium button: asks the teacher to go on the mic (needs the room link first). */
public class PodiumClickListener extends SafeClickListener {
    public final VideoLiveClassAudienceActivity activity;

    public PodiumClickListener(VideoLiveClassAudienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View view) {
        VideoLiveClassAudienceActivity.requestPodium(activity);
    }
}
