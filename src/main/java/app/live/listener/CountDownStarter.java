/*
 * Runnable that starts the class countdown again. It stops any running timer, clears the
 * activity's stored timer, and then stores and starts a new DownCountTimer.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;

public class CountDownStarter implements Runnable {
    public final BaseVideoLiveActivity activity;
    public final long delayMillis;

    public CountDownStarter(BaseVideoLiveActivity activity, long delayMillis) {
        this.activity = activity;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        activity.stopCounDownTimer();
        BaseVideoLiveActivity.setCountDownTimer(activity, null);
        if (BaseVideoLiveActivity.getCountDownTimer(activity) == null) {
            // The timer was cleared just above, so a new one is always built here; delayMillis is
            // multiplied by 1000, so a value of 30 gives a 30,000 ms countdown that ticks every
            // second.
            BaseVideoLiveActivity.setCountDownTimer(activity,new DownCountTimer(this, delayMillis * 1000, 1000));
        }
        BaseVideoLiveActivity.getCountDownTimer(activity).start();
    }
}
