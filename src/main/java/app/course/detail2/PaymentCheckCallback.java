/*
 * Acts on the server's payment check for the recording. When payment is required, the holder's
 * video player is paused if present and the recording tip is shown with the returned price. When
 * payment is not required, nothing changes and playback goes on.
 */
package app.course.detail2;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.home.NeedPaymentModel;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

/**
 * 从后台检查是否需要支付
 */
public class PaymentCheckCallback extends HttpCallback {
    public final WatchProgressTask progressTask;

    public PaymentCheckCallback(WatchProgressTask progressTask, BaseView baseView) {
        super(baseView);
        this.progressTask = progressTask;
    }

    @Override
    public void onSuccess(Object result) {
        NeedPaymentModel.NeedPaymentEntity data = ((NeedPaymentModel) result).getData();
        boolean needPayment = data.isNeedPayment();
        String price = data.getPrice();
        if (needPayment) {
            //停止播放
            NiceVideoPlayer videoPlayer = progressTask.holder.videoPlayer;
            if (videoPlayer != null) {
                videoPlayer.pause();
            }
            LiveCourseDetailHolder.showRecordingTip(progressTask.holder, price);
        }
    }
}
