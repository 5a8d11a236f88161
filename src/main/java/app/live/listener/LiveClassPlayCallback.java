/*
 * Follows playback of one co-host stream in the class anchor activity. The seat's loading
 * indicator is hidden when playback begins, and the co-host described by info is removed from the
 * activity on any play error or on event 3005.
 */
package app.live.listener;

import android.os.Bundle;

import app.live.seat.VideoSeat;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;

public class LiveClassPlayCallback implements IMLVBLiveRoomListener.PlayCallback {
    public final VideoSeat player;
    public final AnchorInfo info;
    public final VideoLiveClassAnchorActivity activity;


    public LiveClassPlayCallback(VideoLiveClassAnchorActivity video, VideoSeat player, AnchorInfo anchorInfo) {
        this.activity = video;
        this.player = player;
        this.info = anchorInfo;

    }


    @Override
    public void onBegin() {
        // Only the loading indicator of this callback's seat is hidden.
        this.player.hideLoading();
    }

    @Override
    public void onError(int errCode, String errInfo) {
        // Removal happens for every error, whatever errCode and errInfo hold.
        VideoLiveClassAnchorActivity.removeAnchorFor(this.activity, this.info);

    }

    @Override
    public void onEvent(int event, Bundle param) {
        // Only event 3005 triggers removal; every other event code is ignored.
        if (3005 == event) {
            VideoLiveClassAnchorActivity.removeAnchorFor(this.activity, this.info);

        }
    }
}
