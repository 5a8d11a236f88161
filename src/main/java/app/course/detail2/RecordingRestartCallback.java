/*
 * Completes the purchase started from RecordingConfirmListener: when the purchase request
 * succeeds, the video player of that listener's holder is restarted.
 */
package app.course.detail2;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

/**
 * 用户确认后请求的返回处理
 */
public class RecordingRestartCallback extends HttpCallback {
    public final RecordingConfirmListener owner;

    public RecordingRestartCallback(RecordingConfirmListener owner, BaseView baseView) {
        super(baseView);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object response) {
        InsertInfoResultModel result = (InsertInfoResultModel) response;
        //请求成功后重新播放视频
        NiceVideoPlayer videoPlayer = owner.holder.videoPlayer;
        // The holder may have no player, so a null player is skipped and nothing restarts.
        if (videoPlayer != null) {
            videoPlayer.restart();
        }
    }
}
