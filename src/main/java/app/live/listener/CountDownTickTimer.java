package app.live.listener;

import android.os.CountDownTimer;
import android.widget.ImageView;

import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;

/**
 * Counts down to the end of the live class. On finish it hides the countdown image if the view
 * exists, then always calls onLiveStopped.
 */
public class CountDownTickTimer extends CountDownTimer {
    public final CountDownStarter2 owner;

    public CountDownTickTimer(CountDownStarter2 countDownStarter2, long j, long j2) {
        super(j, j2);
        this.owner = countDownStarter2;
    }

    @Override
    public void onFinish() {
        if (this.owner.activity.ivDownCount != null) {
            this.owner.activity.ivDownCount.setVisibility(8);
        }
        this.owner.activity.onLiveStopped();
    }

    // Shows a countdown image for each of the last ten seconds.
    @Override
    public void onTick(long j) {
        // Whole seconds left, rounded down: 9,999 ms gives 9.
        long j2 = j / 1000;
        if (j2 <= 10) {
            int i = (int) j2;
            // With i seconds left, image i-1 is shown, so index 0 is the final second. At 0
            // seconds, or past the array length, no image is set but the view is still made
            // visible.
            if (i > 0 && i <= BaseVoiceLiveClassActivity.getDownCountImages(this.owner.activity).length && this.owner.activity.ivDownCount != null) {
                this.owner.activity.ivDownCount.setImageResource(BaseVoiceLiveClassActivity.getDownCountImages(this.owner.activity)[i - 1]);
            }
            if (this.owner.activity.ivDownCount != null) {
                this.owner.activity.ivDownCount.setVisibility(0);
            }
        }
    }
}
