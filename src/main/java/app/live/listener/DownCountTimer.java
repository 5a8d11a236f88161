/*
 * Android countdown that shows the final seconds of a class as images and ends the class when time
 * runs out. It reads and updates the live activity through its CountDownStarter owner.
 */
package app.live.listener;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;

public class DownCountTimer extends CountDownTimer {
    public final CountDownStarter owner;

    public DownCountTimer(CountDownStarter owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 9,400 ms remaining counts as 9 seconds.
        long seconds = millisUntilFinished / 1000;
        if (seconds <= 10) {
            final int second = (int) seconds;
            // Only seconds from 1 up to the image count get a picture, at index second - 1; at 0,
            // the previous image stays, but the view is still made visible.
            if (second > 0 && second <= BaseVideoLiveActivity.getDownCountImages(owner.activity).length) {
                if (owner.activity.ivDownCount != null) {
                    owner.activity.ivDownCount.setImageResource(BaseVideoLiveActivity.getDownCountImages(owner.activity)[second - 1]);
                }
            }
            if (owner.activity.ivDownCount != null) {
                owner.activity.ivDownCount.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFinish() {
        ImageView ivDownCount = owner.activity.ivDownCount;
        if (ivDownCount != null) {
            ivDownCount.setVisibility(View.GONE);
        }
        // onClassTimeUp runs even when the image view is null.
        owner.activity.onClassTimeUp();
    }
}
