/*
 * Toggles an audience member's connection in the scene video room on a single click. When linked,
 * it sets the state back to STATE_ENTER and ends the connection; otherwise it starts one.
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAudienceActivity;

public class SceneAudienceClickListener extends SafeClickListener {

    public final VideoLiveSceneAudienceActivity activity;

    public SceneAudienceClickListener(VideoLiveSceneAudienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View view) {
        if(VideoLiveSceneAudienceActivity.isLinkedOf(activity)) {
            // The connect state is reset first, so it already reads STATE_ENTER when
            // callEndConnection runs.
            activity.setConnectState(VideoLiveSceneAudienceActivity.STATE_ENTER);
            VideoLiveSceneAudienceActivity.callEndConnection(activity);
        } else {
            VideoLiveSceneAudienceActivity.callStartConnection(activity);
        }
    }
}
