/*
 * Listener for the payment prompt buttons. Cancel stops LiveWatchManager playback. OK sends
 * purchaseRecording for the holder's course key with type watch_recording, and
 * RecordingRestartCallback handles the reply.
 */
package app.course.detail2;

import app.net.ApiClient;

import app.base.util.ConfirmDialogListener;

import app.common.CommonUtils;
import app.base.util.user.UserManager;
import app.player.LiveWatchManager;

/**
 * 付费提示对话框的按钮监听
 */
public class RecordingConfirmListener implements ConfirmDialogListener {
    public final LiveCourseDetailHolder holder;

    public RecordingConfirmListener(LiveCourseDetailHolder holder) {
        this.holder = holder;
    }

    @Override
    public void cancelClicked() {
        //取消观看视频
        LiveWatchManager.getInstance().stop();
    }

    @Override
    public void okClicked() {
        ApiClient.purchaseRecording(UserManager.getLoginEntity().getUserToken(), CommonUtils.getUserId(), LiveCourseDetailHolder.getCourseKey(holder), "watch_recording", new RecordingRestartCallback(this, null));
    }
}
