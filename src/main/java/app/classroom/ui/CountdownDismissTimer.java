/*
 * Counts down for a SelectStudyCardDialog, shows the remaining whole seconds in an optional
 * TextView, and dismisses the dialog when time runs out.
 */
package app.classroom.ui;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountdownDismissTimer extends CountDownTimer {

    public final SelectStudyCardDialog dialog;
    public final TextView countdownView;

    public CountdownDismissTimer(SelectStudyCardDialog dialog, long millisInFuture, long countDownInterval, TextView countdownView) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
        this.countdownView = countdownView;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (countdownView != null) {
            // Integer division truncates, so 4500 ms left shows "4".
            countdownView.setText(String.valueOf(millisUntilFinished / 1000));
        }
    }

}
