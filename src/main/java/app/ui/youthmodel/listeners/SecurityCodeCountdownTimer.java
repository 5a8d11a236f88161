/*
 * Counts down on the security code setting screen, showing the remaining seconds on its get-code
 * view and keeping it disabled on each tick, then restoring the get_code label and enabling it
 * when time is up.
 */
package app.ui.youthmodel.listeners;

import android.os.CountDownTimer;

import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.youthModel.SecurityCodeSettingActivity;

public class SecurityCodeCountdownTimer extends CountDownTimer {
  public final SecurityCodeSettingActivity activity;

  public SecurityCodeCountdownTimer(
      SecurityCodeSettingActivity activity,
      long millisInFuture,
      long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    // Both callbacks skip the update when tvGetCode is null instead of throwing.
    if (activity.tvGetCode != null) {
      CommonUtils.setTextRes(activity, R.string.get_code, activity.tvGetCode);
      activity.tvGetCode.setEnabled(true);
    }
  }

  @Override
  public void onTick(long millisUntilFinished) {
    if (activity.tvGetCode != null) {
      // Seconds come from integer division, so 59,400 ms remaining shows 59 and the last tick can
      // show 0.
      activity.tvGetCode.setText(String.format(activity.getResources().getString(R.string.twice_get_code_countdowntime),
              String.valueOf(millisUntilFinished / 1000)));
      activity.tvGetCode.setEnabled(false);
    }
  }
}
