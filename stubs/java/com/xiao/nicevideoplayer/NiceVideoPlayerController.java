package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the NiceVideoPlayer library's controller (the view laid over the player): it knows
 * its player and the video's length, and hears of the player's state changes.
 */
public abstract class NiceVideoPlayerController extends FrameLayout {

    public NiceVideoPlayer player;
    public long length;

    public NiceVideoPlayerController(Context context) {
        super(context);
    }

    public void setNiceVideoPlayer(NiceVideoPlayer player) {
        this.player = player;
    }

    /** The video's length in milliseconds. */
    public void setLenght(long length) {
        this.length = length;
    }

    public abstract void onPlayStateChanged(int state);
}
