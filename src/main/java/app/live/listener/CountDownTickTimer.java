package app.live.listener;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;

/**
 * Counts down to the end of the live class. On finish it hides the countdown image if the view
 * exists, then always calls onLiveStopped.
 */
public class CountDownTickTimer extends CountDownTimer {
    public final CountDownStarter2 owner;

    public CountDownTickTimer(CountDownStarter2 countDownStarter2, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = countDownStarter2;
    }

    @Override
    public void onFinish() {
        if (this.owner.activity.ivDownCount != null) {
            this.owner.activity.ivDownCount.setVisibility(View.GONE);
        }
        this.owner.activity.onLiveStopped();
    }

    // Shows a countdown image for each of the last ten seconds.
    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds left, rounded down: 9,999 ms gives 9.
        long secondsLeft = millisUntilFinished / 1000;
        if (secondsLeft <= 10) {
            int seconds = (int) secondsLeft;
            // With seconds left, image seconds-1 is shown, so index 0 is the final second. At 0
            // seconds, or past the array length, no image is set but the view is still made
            // visible.
            if (seconds > 0 && seconds <= BaseVoiceLiveClassActivity.getDownCountImages(this.owner.activity).length && this.owner.activity.ivDownCount != null) {
                this.owner.activity.ivDownCount.setImageResource(BaseVoiceLiveClassActivity.getDownCountImages(this.owner.activity)[seconds - 1]);
            }
            if (this.owner.activity.ivDownCount != null) {
                this.owner.activity.ivDownCount.setVisibility(View.VISIBLE);
            }
        }
    }
}
