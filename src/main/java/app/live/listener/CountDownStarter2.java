/*
 * Restarts the countdown that ends the live session on the voice-class activity. It stops any
 * running timer, clears the stored one, then creates and starts a new CountDownTickTimer that
 * ticks once per second.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;

public class CountDownStarter2 implements Runnable {
    public final BaseVoiceLiveClassActivity activity;
    public final long delaySeconds;

    public CountDownStarter2(BaseVoiceLiveClassActivity activity, long delaySeconds) {
        this.activity = activity;
        this.delaySeconds = delaySeconds;
    }

    @Override
    public void run() {
        this.activity.stopCounDownTimer();
        BaseVoiceLiveClassActivity.setCountDownTimer(this.activity, null);
        if (BaseVoiceLiveClassActivity.getCountDownTimer(this.activity) == null) {
            // delaySeconds is converted to milliseconds, so 60 gives a 60000 ms timer with a tick
            // every 1000 ms.
            BaseVoiceLiveClassActivity.setCountDownTimer(this.activity, new CountDownTickTimer(this, this.delaySeconds * 1000, 1000));
        }
        BaseVoiceLiveClassActivity.getCountDownTimer(this.activity).start();
    }
}
