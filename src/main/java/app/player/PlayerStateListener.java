package app.player;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

/** Hears a video player start, pause and stop; a subclass overrides the moments it acts on. */
public abstract class PlayerStateListener implements NiceVideoPlayer.OnListener {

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
