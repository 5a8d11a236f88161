/*
 * Exit confirm handler for the video class anchor. Confirming finishes the activity; cancelling
 * calls onExitCanceled so the activity can react to staying.
 */
package app.live.listener;

import app.base.util.ConfirmDialogListener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;

/**
 * 主播-退出提示框
 */
public class VideoClassAnchorDialogListener implements ConfirmDialogListener {

    public final VideoLiveClassAnchorActivity activity;

    public VideoClassAnchorDialogListener(VideoLiveClassAnchorActivity activity) {
        this.activity = activity;
    }


    @Override
    public void cancelClicked() {
        activity.onExitCanceled();
    }

    @Override
    public void okClicked() {
        activity.finish();
    }
}
