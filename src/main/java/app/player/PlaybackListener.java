package app.player;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

/**
 * What a screen does as its video player starts (or goes on after a pause), pauses, and stops.
 * Set on the player with setOnListener; a screen overrides the changes it cares about.
 */
public abstract class PlaybackListener implements NiceVideoPlayer.OnListener {

    @Override
    public void onStart() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }
}
