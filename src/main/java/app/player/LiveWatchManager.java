package app.player;

import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

/**
 * The app's hold on the one video playing at a time (the player library's manager): screens
 * release, pause or stop it when they go away, and let it take the back key while it is full
 * screen or in its small floating window. {@link #player} is the player playing as of the last
 * {@link #getInstance()}.
 */
public class LiveWatchManager {

    private static final LiveWatchManager INSTANCE = new LiveWatchManager();

    public NiceVideoPlayer player;

    public static LiveWatchManager getInstance() {
        INSTANCE.player = NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer();
        return INSTANCE;
    }

    public void release() {
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        player = null;
    }

    public void stop() {
        release();
    }

    public void pause() {
        NiceVideoPlayerManager.instance().suspendNiceVideoPlayer();
    }

    /** True when the back key only took the player out of full screen or its floating window. */
    public boolean interceptBackPress() {
        return NiceVideoPlayerManager.instance().onBackPressd();
    }

    public boolean interceptBack() {
        return interceptBackPress();
    }

    public boolean isFloatWindowShowing() {
        return player != null && player.isTinyWindow();
    }

    /** Moves the playing video into its small floating window. */
    public void showFloatWindow() {
        if (player != null && player.isPlaying()) {
            player.enterTinyWindow();
        }
    }
}
