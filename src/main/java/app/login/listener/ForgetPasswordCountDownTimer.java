/*
 * Drives the "get code" text on the forgot-password screen during a countdown: each tick shows the
 * seconds left and keeps it disabled, and finishing restores the original label and enables it
 * again.
 */
package app.login.listener;

import android.os.CountDownTimer;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.activity.login.ForgetPasswordActivity;

import app.common.CommonUtils;

public class ForgetPasswordCountDownTimer extends CountDownTimer {

    public final ForgetPasswordActivity activity;

    public ForgetPasswordCountDownTimer(ForgetPasswordActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // The update is skipped when the view field is null, so a timer that outlives the bound
        // view does not throw.
        if (activity.tvGetCode != null){
            CommonUtils.setTextWithResId(activity, R.string.get_code, activity.tvGetCode);
            activity.tvGetCode.setEnabled(true);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.tvGetCode != null){
            // Integer division truncates the seconds, so 59 800 ms left shows 59; the number goes
            // into the format placeholder of the countdown resource string.
            activity.tvGetCode.setText(String.format(activity.getResources().getString(R.string.twice_get_code_countdowntime),String.valueOf(millisUntilFinished / 1000)));
            activity.tvGetCode.setEnabled(false);
        }
    }
}
