/*
 * Restarts the countdown that ends a multimedia video class. It stops and clears the activity's
 * current timer, installs a DownCountTimer2 lasting delaySeconds, and starts it; when that timer
 * finishes it calls endClass.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseMutiMediaVideoClassActivity;

public class CountDownStarter3 implements Runnable {

    public final BaseMutiMediaVideoClassActivity activity;
    public final long delaySeconds;

    public CountDownStarter3(BaseMutiMediaVideoClassActivity activity, long delaySeconds) {
        this.activity = activity;
        this.delaySeconds = delaySeconds;
    }

    @Override
    public void run() {
        activity.stopCounDownTimer();
        BaseMutiMediaVideoClassActivity.setCountDownTimer(activity, null);
        if(BaseMutiMediaVideoClassActivity.countDownTimerOf(activity) == null){
            // Seconds become milliseconds with one-second ticks; for example, delaySeconds 30
            // gives a 30000 ms timer ticking every 1000 ms.
            BaseMutiMediaVideoClassActivity.setCountDownTimer(activity, new DownCountTimer2(CountDownStarter3.this, delaySeconds*1000, 1000));
        }
        BaseMutiMediaVideoClassActivity.countDownTimerOf(activity).start();
    }
}
