/*
 * Countdown timer that shows the last seconds as images and ends the class when time runs out. It
 * reads the image view and the countdown image id array from the activity held by its starter,
 * CountDownStarter3.
 */
package app.live.listener;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import com.jaltelin.qmore.module.home.activity.live.BaseMutiMediaVideoClassActivity;

public class DownCountTimer2 extends CountDownTimer {

    public final CountDownStarter3 parent;

    public DownCountTimer2(CountDownStarter3 countDownStarter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.parent = countDownStarter;
    }

    @Override
    public void onFinish() {
        // The image view may be null, so it is checked before hiding; endClass runs either way.
        if(parent.activity.ivDownCount != null){
            parent.activity.ivDownCount.setVisibility(View.GONE);
        }
        parent.activity.endClass();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the remaining time. For example, 7400 ms gives second 7, which
        // selects the image id at index 6. A second of 0, or one above the array length, leaves
        // the image unchanged but still makes the view visible.
        long second = millisUntilFinished/1000;
        if (second <= 10) {
            //倒计时10秒，显示动画
            int arrIndex = (int)second;
            if (arrIndex>0 && arrIndex<=BaseMutiMediaVideoClassActivity.getCountdownImageIds(parent.activity).length) {
                if(parent.activity.ivDownCount != null){
                    parent.activity.ivDownCount.setImageResource(BaseMutiMediaVideoClassActivity.getCountdownImageIds(parent.activity)[arrIndex-1]);
                }
            }
            if(parent.activity.ivDownCount != null){
                parent.activity.ivDownCount.setVisibility(View.VISIBLE);
            }
        }
    }
}
