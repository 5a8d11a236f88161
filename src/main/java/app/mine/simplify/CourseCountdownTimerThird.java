/*
 * Drives one more course row with the same logic as CourseCountdownTimer, writing the formatted
 * time left on every tick and setting the status label to the class-has-begun text at the end.
 * Click listeners compare that label with the same resource, so the status written here is what
 * lets a tap enter the lesson.
 */
package app.mine.simplify;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedCourseTableFragment;

import app.base.util.DateUtils;

/**
 * 计时器
 */
public class CourseCountdownTimerThird extends CountDownTimer {
    public final SimplifiedCourseTableFragment fragment;
    public final TextView timeView;
    public final TextView statusView;

    public CourseCountdownTimerThird(SimplifiedCourseTableFragment fragment, long millisInFuture,
                                     long countDownInterval, TextView timeView, TextView statusView) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.timeView = timeView;
        this.statusView = statusView;
    }

    @Override
    public void onFinish() {
        // Writes the resource the listeners check; the two must stay in step.
        statusView.setText(fragment.getResources().getString(R.string.Class_time_has_begun));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String timeStr = DateUtils.formatCountdown(millisUntilFinished);
        timeView.setText(timeStr);
        // A tick reporting zero or less switches the status at once instead of waiting for
        // onFinish.
        if (millisUntilFinished <= 0) {
            statusView.setText(fragment.getResources().getString(R.string.Class_time_has_begun));
        }
    }
}
