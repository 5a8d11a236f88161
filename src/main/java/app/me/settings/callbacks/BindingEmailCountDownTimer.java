/*
 * Drives the resend countdown on BindingEmailActivity's tvGetCode. Each tick shows the remaining
 * seconds and keeps the view disabled; finishing restores the get_code text and enables the view
 * again.
 */
package app.me.settings.callbacks;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.setting.BindingEmailActivity;

import app.common.CommonUtils;

public class BindingEmailCountDownTimer extends CountDownTimer{

    public final BindingEmailActivity activity;

    public BindingEmailCountDownTimer(BindingEmailActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {//计时结束
        TextView tvGetCode = activity.tvGetCode;
        // When tvGetCode is null the finish step is skipped without error; onTick uses the same
        // guard.
        if (tvGetCode != null) {
            CommonUtils.setText(activity, R.string.get_code, tvGetCode);
            activity.tvGetCode.setEnabled(true);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {//计时剩余时间
        TextView tvGetCode = activity.tvGetCode;
        if (tvGetCode != null) {
            // Seconds come from integer division, so 59500 ms left shows 59, passed as a String
            // into the twice_get_code_countdowntime format.
            tvGetCode
                    .setText(String.format(
                            activity.getResources().getString(R.string.twice_get_code_countdowntime),
                            String.valueOf(millisUntilFinished / 1000)));
            // Disabling the view on every tick keeps it unclickable until onFinish runs.
            activity.tvGetCode.setEnabled(false);
        }
    }
}
