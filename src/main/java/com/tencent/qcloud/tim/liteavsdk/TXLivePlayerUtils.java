/*
 * Provides one shared TXLivePlayer, created with automatic cache adjustment and a cache time of
 * mCacheTime.
 */
package com.tencent.qcloud.tim.liteavsdk;

import android.content.Context;

import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;

/**
 *  直播用播放器工具
 */
public class TXLivePlayerUtils {

    public TXLivePlayer txLivePlayer;
    public static volatile TXLivePlayerUtils mTXLivePlayerUtils;
    /**
     * Field initializers run before the constructor body, so the config gets 5000; changing this
     * field later does not reconfigure the existing player.
     */
    public long mCacheTime = 5000;

    public TXLivePlayerUtils(Context context) {
        txLivePlayer = new TXLivePlayer(context);
        TXLivePlayConfig txLivePlayConfig = new TXLivePlayConfig();
        initTXLivePlayConfig(txLivePlayConfig);
        txLivePlayer.setConfig(txLivePlayConfig);
    }

    /**
     * Double-checked locking on the volatile field creates the instance once. The context is used
     * only on that first call; later calls return the same object whatever context they pass.
     */
    public static TXLivePlayerUtils getInstance(Context context) {
        if (mTXLivePlayerUtils == null) {
            synchronized (TXLivePlayerUtils.class) {
                if (mTXLivePlayerUtils == null) {
                    mTXLivePlayerUtils = new TXLivePlayerUtils(context);
                }
            }
        }

        return mTXLivePlayerUtils;
    }

    private void initTXLivePlayConfig(TXLivePlayConfig txLivePlayConfig) {
        txLivePlayConfig.setAutoAdjustCacheTime(true);
        txLivePlayConfig.setCacheTime(mCacheTime);
    }

    public TXLivePlayer getTxLivePlayer() {
        return txLivePlayer;
    }
}
