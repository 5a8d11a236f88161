/*
 * Runs the get-code button's countdown. On each tick it shows the seconds left and keeps the
 * button disabled. At the end it restores the get-code label and enables the button again. The
 * caller chooses the total time and the tick interval.
 */
package app.ui.account.callback;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.simpleVersion.CreateAccountActivity;

import app.common.CommonUtils;

public class GetCodeCountDownTimer extends CountDownTimer {
    public final CreateAccountActivity activity;

    public GetCodeCountDownTimer(CreateAccountActivity createAccountActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = createAccountActivity;
    }

    @Override
    public void onFinish() {
        TextView textView = this.activity.tvGetCode;
        // If the view field is null, finishing does nothing.
        if (textView != null) {
            CommonUtils.setText(this.activity, R.string.get_code, textView);
            this.activity.tvGetCode.setEnabled(true);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView textView = this.activity.tvGetCode;
        if (textView != null) {
            // Whole seconds come from integer division, so 59,400 ms left shows as 59 and anything
            // under 1,000 ms shows as 0.
            textView.setText(String.format(this.activity.getResources().getString(R.string.twice_get_code_countdowntime), new Object[]{String.valueOf(millisUntilFinished / 1000)}));
            this.activity.tvGetCode.setEnabled(false);
        }
    }
}
