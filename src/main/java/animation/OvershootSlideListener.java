/*
 * When a preceding animator ends, schedules a second slide of the view. After a 1500 ms wait, an
 * overshooting animator moves it horizontally for 1500 ms, and when that finishes the view is
 * removed from the layout.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import ui.display.DisplayUtil;

import app.base.util.activity.ActivityHolder;

public final class OvershootSlideListener extends AnimatorListenerAdapter
{

    public final int distance;
    public final View view;
    public final FrameLayout layout;

    public OvershootSlideListener(int distance, View view, FrameLayout framelayout)
    {
        this.distance = distance;
        this.view = view;
        layout = framelayout;
    }

    public void onAnimationEnd(Animator animator)
    {
        // Starts at dp2px applied to 30F and ends at -distance, so a positive distance moves the
        // view left.
        ValueAnimator slideAnimator = ValueAnimator.ofFloat(new float[]
                {
                        DisplayUtil.dp2px(ActivityHolder.ActivityJumper.getContext(), 30F), -distance
                });
        // With the 1500 ms delay below, the view leaves the layout about 3000 ms after the
        // previous animator ends.
        slideAnimator.setDuration(1500L);
        // OvershootInterpolator carries the value past -distance before settling back on it.
        slideAnimator.setInterpolator(new OvershootInterpolator());
        slideAnimator.addUpdateListener(new TranslateUpdater(this));
        slideAnimator.addListener(new RemoveViewListener(this));
        (new Handler()).postDelayed(new DelayedStartRunnable(this, slideAnimator), 1500L);
    }
}
