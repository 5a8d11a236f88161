/*
 * Drives the resend countdown on the get-code text of the phone-binding screen. Each tick shows
 * the seconds left and keeps the text disabled. When time runs out, it restores the get-code label
 * and enables the text again.
 */
package app.me.settings.callbacks;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.setting.BindingPhoneNumberActivity;

import app.common.CommonUtils;

public class VerifyCodeTimer extends CountDownTimer {

    public final BindingPhoneNumberActivity activity;

    public VerifyCodeTimer(BindingPhoneNumberActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    //计时过程
    @Override
    public void onTick(long millisUntilFinished) {
        // Ticks do nothing while tvGetCode is null, so the timer never touches a missing view.
        if (this.activity.tvGetCode != null) {
            // Seconds are truncated by integer division, so 59,999 ms left shows 59 and 999 ms
            // shows 0.
            this.activity.tvGetCode.setText(String.format(this.activity.getResources().getString(R.string.twice_get_code_countdowntime),String.valueOf(millisUntilFinished / 1000)));
            this.activity.tvGetCode.setEnabled(false);
        }
    }

    @Override
    public void onFinish() {
        //计时完毕的方法
        if(this.activity.tvGetCode!=null){
            //重新设置文字
            CommonUtils.setTextRes(this.activity, R.string.get_code,this.activity.tvGetCode);
            //设置可点击
            this.activity.tvGetCode.setEnabled(true);
        }

    }
}
