package com.xiao.nicevideoplayer;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * Stand-in for the NiceVideoPlayer video view (com.xiao.nicevideoplayer, not served): a renderer
 * the tests can't have. It decodes and draws nothing; it keeps the player's state (idle, playing,
 * paused, released) and a play clock, so the position advances while it plays, and tells its
 * listener and controller of each change. Only the members the app calls are here.
 */
public class NiceVideoPlayer extends FrameLayout {

    public static final int TYPE_IJK = 111;
    public static final int TYPE_NATIVE = 222;

    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    public static final int MODE_NORMAL = 10;
    public static final int MODE_FULL_SCREEN = 11;
    public static final int MODE_TINY_WINDOW = 12;

    public int playerType = TYPE_IJK;
    public String url;
    public Map<String, String> headers;
    public NiceVideoPlayerController controller;
    public OnListener listener;
    public int state = STATE_IDLE;
    public int mode = MODE_NORMAL;
    /** Milliseconds played before the current run, and when the current run began. */
    public long playedBefore;
    public long runStart;

    public NiceVideoPlayer(Context context) {
        super(context);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    /** Whether a start picks up where the last play of the same address stopped (kept only). */
    public boolean continueFromLastPosition = true;

    public void continueFromLastPosition(boolean continueFromLastPosition) {
        this.continueFromLastPosition = continueFromLastPosition;
    }

    public void setController(NiceVideoPlayerController controller) {
        removeView(this.controller);
        this.controller = controller;
        controller.setNiceVideoPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    /** Starts playing from the beginning; the player becomes the current one. */
    public void start() {
        if (state != STATE_IDLE) {
            return;
        }
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        playedBefore = 0;
        run();
    }

    /** Goes on playing after a pause. */
    public void restart() {
        if (state == STATE_PAUSED) {
            run();
        } else if (state == STATE_IDLE) {
            start();
        }
    }

    public void pause() {
        if (state != STATE_PLAYING) {
            return;
        }
        playedBefore = getCurrentPosition();
        setState(STATE_PAUSED);
        if (listener != null) {
            listener.onPause();
        }
    }

    public void release() {
        boolean wasActive = state != STATE_IDLE;
        playedBefore = 0;
        mode = MODE_NORMAL;
        setState(STATE_IDLE);
        if (NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer() == this) {
            NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(null);
        }
        if (wasActive && listener != null) {
            listener.onStop();
        }
    }

    public void run() {
        runStart = SystemClock.elapsedRealtime();
        setState(STATE_PLAYING);
        if (listener != null) {
            listener.onStart();
        }
    }

    public void setState(int state) {
        this.state = state;
        if (controller != null) {
            controller.onPlayStateChanged(state);
        }
    }

    /** The play position in milliseconds. */
    public long getCurrentPosition() {
        long position = playedBefore + (state == STATE_PLAYING ? SystemClock.elapsedRealtime() - runStart : 0);
        long duration = getDuration();
        return duration > 0 ? Math.min(position, duration) : position;
    }

    /** The length in milliseconds, as far as it is known (its controller's length). */
    public long getDuration() {
        return controller != null ? controller.length : 0;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isFullScreen() {
        return mode == MODE_FULL_SCREEN;
    }

    public boolean isTinyWindow() {
        return mode == MODE_TINY_WINDOW;
    }

    public boolean exitFullScreen() {
        if (mode != MODE_FULL_SCREEN) {
            return false;
        }
        mode = MODE_NORMAL;
        return true;
    }

    public void enterTinyWindow() {
        mode = MODE_TINY_WINDOW;
    }

    public boolean exitTinyWindow() {
        if (mode != MODE_TINY_WINDOW) {
            return false;
        }
        mode = MODE_NORMAL;
        return true;
    }

    /** What the player tells as it starts or goes on, pauses, and stops. */
    public interface OnListener {
        void onStart();

        void onPause();

        void onStop();
    }
}
