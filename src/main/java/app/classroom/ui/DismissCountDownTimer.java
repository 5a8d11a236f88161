/*
 * Countdown that writes the remaining whole seconds into a label on each tick and closes the
 * SureStudyCardDialog when time runs out.
 */
package app.classroom.ui;

import android.os.CountDownTimer;
import android.widget.TextView;

public class DismissCountDownTimer extends CountDownTimer{
	public final SureStudyCardDialog  dialog;
	public final TextView countdownView;

	public DismissCountDownTimer(SureStudyCardDialog sureStudyCardDialog, long millisUntilFinished, long countDownInterval, TextView tvTime) {
		super(millisUntilFinished,countDownInterval);
		dialog = sureStudyCardDialog;
		countdownView = tvTime;
	}

	@Override
	public void onFinish() { dialog.dismiss(); }

	@Override
	public void onTick(long millisUntilFinished) {
		TextView textView = countdownView;
		if (textView != null) {
			// Integer division drops the fraction, so 2,500 ms left shows "2"; a null label is
			// skipped.
			textView.setText(String.valueOf(millisUntilFinished / 1000));
		}
	}
}
