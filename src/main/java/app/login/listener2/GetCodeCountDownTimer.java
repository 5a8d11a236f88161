/*
 * Drives the get-code button's countdown: each tick shows the remaining whole seconds with the
 * button disabled, and on finish the original label returns and the button is enabled again.
 */
package app.login.listener2;

import android.os.CountDownTimer;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.fragment.login.CodeLoginFragment;

public class GetCodeCountDownTimer extends CountDownTimer {
    public final CodeLoginFragment fragment;

    public GetCodeCountDownTimer(CodeLoginFragment fragment, long millisInFuture, long
            countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    /**
     * 倒计时完了之后调用
     */
    @Override
    public void onFinish() {
        // Both callbacks skip the update while the fragment's view field is null, so a tick
        // arriving then changes nothing.
        if (fragment.tvGetCode != null) {
            fragment.tvGetCode.setText(fragment.getResources().getString(R.string.get_code));
            fragment.tvGetCode.setEnabled(true);
        }


    }

    /**
     * 计时器倒数中调用
     */
    @Override
    public void onTick(long millisUntilFinished) {
        if (fragment.tvGetCode != null) {
            // Integer division truncates, so 59,800 ms left is shown as 59.
            fragment.tvGetCode.setText(String.format(fragment.getResources().getString(R.string.twice_get_code_countdowntime), String.valueOf
                    (millisUntilFinished / 1000)));
            fragment.tvGetCode.setEnabled(false);
        }

    }
}
