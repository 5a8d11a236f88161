/*
 * Drives the resend countdown on the password recovery screen's get-code button. Each tick shows
 * the seconds left and disables the button. Finish restores the get-code label and re-enables the
 * button. The duration and tick interval come from the constructor.
 */
package app.me.settings.callbacks;

import android.os.CountDownTimer;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.setting.PasswordBackActivity;

import app.common.CommonUtils;

public class PasswordCodeCountDownTimer extends CountDownTimer {
    public final PasswordBackActivity activity;

    public PasswordCodeCountDownTimer(PasswordBackActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (this.activity.tvGetCode != null) {
            // Integer division truncates, so 59400 ms left shows 59. The seconds value is the
            // argument to the countdown format string.
            this.activity.tvGetCode.setText(String.format(this.activity.getResources().getString(R.string.twice_get_code_countdowntime), String.valueOf(millisUntilFinished / 1000)));
            this.activity.tvGetCode.setEnabled(false);
        }
    }

    @Override
    public void onFinish() {
        // The null check skips the update when the button view is not bound.
        if (null != this.activity.tvGetCode) {
            CommonUtils.setResText(this.activity, R.string.get_code, this.activity.tvGetCode);
            this.activity.tvGetCode.setEnabled(true);
        }
    }
}
