/*
 * Drives the resend delay of the verification code. Each tick writes the whole seconds left into
 * the get-code text and keeps it disabled, and the finish restores the plain label and enables it
 * again.
 */
package app.login.listener;

import android.os.CountDownTimer;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.activity.login.WxLoginBindingPhoneNumberActivity;

/**
 * Counts down on the get-code text of the WeChat phone binding, which stays disabled until the end.
 */
public class CodeCountDownTimer extends CountDownTimer {
    public final WxLoginBindingPhoneNumberActivity activity;

    public CodeCountDownTimer(WxLoginBindingPhoneNumberActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // While the view field is unset, ticks do nothing.
        if (activity.tvGetCode != null) {
            // Seconds are truncated: 59,500 ms left shows 59, and the last tick can show 0.
            activity.tvGetCode.setText(String.format(activity.getResources().getString(R.string.twice_get_code_countdowntime),
                    String.valueOf(millisUntilFinished / 1000)));
            activity.tvGetCode.setEnabled(false);
        }
    }

    @Override
    public void onFinish() {
        if (activity.tvGetCode != null) {
            activity.tvGetCode.setText(R.string.get_code);
            activity.tvGetCode.setEnabled(true);
        }
    }
}
