/* Stand-in for LiteAV's live player (Tencent's SDK, not served): there is no decoder; starting a stream reports that play began. */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_LIVE_RTMP_ACC = 5;

    public TXLivePlayConfig config;
    public TXCloudVideoView playerView;
    public ITXLivePlayListener listener;
    public boolean hardwareDecode;
    public int renderMode;
    public String url;

    /**
     * The context is ignored, and nothing in this stub uses it.
     */
    public TXLivePlayer(Context context) {
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public boolean enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
        return true;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /**
     * This stub ignores the type and fetches or decodes nothing. Its only event is a posted
     * PLAY_EVT_PLAY_BEGIN, which is dropped if stopPlay runs first. LiteAV reports that play began
     * only once a real stream is playing.
     */
    public int startPlay(String url, int type) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        this.url = url;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && TXLivePlayer.this.url != null) {
                    listener.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
                }
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        url = null;
        return 0;
    }

    /**
     * True from a successful startPlay until stopPlay, whether or not any stream exists.
     */
    public boolean isPlaying() {
        return url != null;
    }
}
