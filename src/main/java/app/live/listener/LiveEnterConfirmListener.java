/*
 * Confirms leaving a video live page. If a room was created it exits the live room; otherwise it
 * finishes BaseVideoLiveActivity through the activity holder. Cancel leaves everything as it is.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;

import app.base.util.ConfirmDialogListener;
import app.base.util.activity.ActivityHolder;

public class LiveEnterConfirmListener implements ConfirmDialogListener {

    public final BaseVideoLiveActivity activity;

    public LiveEnterConfirmListener(BaseVideoLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked() {
        if (activity.isRoomCreated()) {
            activity.exitLiveRoom();
        } else {
            ActivityHolder.ActivityJumper.finishActivity(BaseVideoLiveActivity.class);
        }
    }

    @Override
    public void cancelClicked() {
    }
}
