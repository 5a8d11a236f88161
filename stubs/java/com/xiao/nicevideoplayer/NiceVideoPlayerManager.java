package com.xiao.nicevideoplayer;

/**
 * Stand-in for the NiceVideoPlayer library's manager: the one player playing at a time. A player
 * that starts releases the one before it.
 */
public class NiceVideoPlayerManager {

    private static final NiceVideoPlayerManager INSTANCE = new NiceVideoPlayerManager();

    public NiceVideoPlayer current;

    public static NiceVideoPlayerManager instance() {
        return INSTANCE;
    }

    public NiceVideoPlayer getCurrentNiceVideoPlayer() {
        return current;
    }

    public void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (current != null && current != player) {
            NiceVideoPlayer previous = current;
            current = null;
            previous.release();
        }
        current = player;
    }

    public void releaseNiceVideoPlayer() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    public void suspendNiceVideoPlayer() {
        if (current != null) {
            current.pause();
        }
    }

    /** Leaves full screen or the tiny window; false when the player shows in neither. */
    public boolean onBackPressd() {
        return current != null && (current.exitFullScreen() || current.exitTinyWindow());
    }
}
