/*
 * Runs the resend countdown on the quick-register code screen: while it ticks, the "get code" text
 * shows the seconds left and is disabled; on finish the original label returns and the text is
 * enabled again.
 */
package app.login.listener;

import android.os.CountDownTimer;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.activity.login.QuickRegisterCodeActivity;

import app.common.CommonUtils;

public class QuickRegisterCodeCountDownTimer extends CountDownTimer {

        public final QuickRegisterCodeActivity activity;

        public QuickRegisterCodeCountDownTimer(QuickRegisterCodeActivity activity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.activity = activity;
        }

        @Override
        public void onFinish() {
            // The null check lets the timer finish without effect if the activity's view field has
            // been cleared.
            if (activity.tvGetCode != null){
                CommonUtils.setTextWithResId(activity, R.string.get_code, activity.tvGetCode);
                activity.tvGetCode.setEnabled(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (activity.tvGetCode != null){
                // Integer division truncates, so 30 999 ms remaining shows "30"; the text is set
                // to disabled again on every tick.
                activity.tvGetCode.setText(String.format(activity.getResources().getString(R.string.twice_get_code_countdowntime),String.valueOf(millisUntilFinished / 1000)));
                activity.tvGetCode.setEnabled(false);
            }
        }
    }
