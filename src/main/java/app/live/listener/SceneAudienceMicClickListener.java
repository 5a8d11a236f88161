/*
 * Toggles the scene audience's room connection. When the mic helper's micEnabled is false, it
 * enters the room. Otherwise it sets the state to STATE_ENTER and then leaves, so the leave runs
 * with that state already set.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAudienceActivity;

import app.ui.text.SafeClickListener;

public class SceneAudienceMicClickListener extends SafeClickListener {
    public final VideoLiveSceneAudienceActivity activity;

    public SceneAudienceMicClickListener(VideoLiveSceneAudienceActivity videoLiveSceneAudienceActivity) {
        this.activity = videoLiveSceneAudienceActivity;
    }

    @Override
    public void onSingleClick(View view) {
        if (!this.activity.getMicHelper().micEnabled) {
            VideoLiveSceneAudienceActivity.callEnterRoom(this.activity);
            return;
        }
        this.activity.setState(VideoLiveSceneAudienceActivity.STATE_ENTER.intValue());
        VideoLiveSceneAudienceActivity.callLeaveRoom(this.activity);
    }
}
