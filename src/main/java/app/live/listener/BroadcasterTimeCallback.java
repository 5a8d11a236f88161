/*
 * Bridges the elapsed-time timer to the live screen: on each update, the seconds count is
 * formatted by DateUtils.formatTime and shown as the broadcast time.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;

import app.base.util.DateUtils;
import app.base.util.ElapsedTimer;

public class BroadcasterTimeCallback implements ElapsedTimer.TimeUpdateListener {
    public final BaseVideoLiveActivity activity;

    public BroadcasterTimeCallback(BaseVideoLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBroadcasterTimeUpdate(long timeInSeconds) {
        String broadcasterTimeValue = DateUtils.formatTime(timeInSeconds);

        activity.showBroadcasterTime(broadcasterTimeValue);
    }

}
