/*
 * After the text scale ends, waits one second and then slides the pulse target upward by its full
 * measured height over 500 ms; ClearViewsListener empties the container when the slide ends.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.animation.LinearInterpolator;

public class SlideOutListener extends AnimatorListenerAdapter
{

    public final PulseListener pulse;

    public SlideOutListener(PulseListener pulselistener)
    {
        pulse = pulselistener;
    }

    public void onAnimationEnd(Animator animator)
    {
        // With no target nothing is scheduled, so the container is not cleared either.
        if (pulse.target != null)
        {
            // A target measured at 120 px gives an animator that runs from 0 to -120.
            int toY = -pulse.target.getMeasuredHeight();
            ValueAnimator slideAnimator = ValueAnimator.ofFloat(new float[]
                    {
                            0.0F, toY
                    });
            slideAnimator.setDuration(500L);
            slideAnimator.setInterpolator(new LinearInterpolator());
            slideAnimator.addUpdateListener(new SlideOutUpdater(this, toY));
            slideAnimator.addListener(new ClearViewsListener(this));
            (new Handler()).postDelayed(new StartAnimatorRunnable(this, slideAnimator), 1000L);
        }
    }

}
