/*
 * Keeps TCVideoView objects by integer position. put keeps the first view for a position and
 * ignores later ones. recycleAllVideoView clears and drops the map, after which getVideoView
 * throws until put creates a new map.
 */
package com.tencent.qcloud.tim.liteavsdk;

import java.util.HashMap;
import java.util.Map;

/**
 * 对外抽象的SDK 视图控制器
 */
public class TXCloudVideoViewController {

    public Map<Integer,TCVideoView> videoViews = new HashMap<>();

    /**
     * 根据position 获取视图
     */
    public TCVideoView getVideoView(int position) {
        if (videoViews == null) {
            throw new IllegalArgumentException("videoViews is null");
        } else {
            // Returns null for a position that was never put.
            return videoViews.get(position);
        }
    }

    /**
     * 放置 videoView
     */
    public void put(int position, TCVideoView videoView) {

        if (videoViews == null) {
            videoViews = new HashMap<>();
        }
        if (!videoViews.containsKey(position)) {
            videoViews.put(position,videoView);
        }
    }

    /**
     * 释放资源
     */
    public void recycleAllVideoView() {
        if (videoViews != null && videoViews.size() > 0) {
            videoViews.clear();
            videoViews = null;
        }
    }
}
