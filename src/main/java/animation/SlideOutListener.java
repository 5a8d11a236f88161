package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.animation.LinearInterpolator;

import app.base.util.AppConfig;

public class SlideOutListener extends AnimatorListenerAdapter
{

    public final PulseListener pulse;

    public SlideOutListener(PulseListener pulselistener)
    {
        pulse = pulselistener;
    }

    public void onAnimationEnd(Animator animator)
    {
        if (pulse.target != null)
        {
            // Slides the target up by its own measured height: a 120 px target animates from 0 to
            // -120. An unmeasured target has height 0 and does not move.
            int i = -pulse.target.getMeasuredHeight();
            boolean flag = AppConfig.debug;
            (new StringBuilder("toY = ")).append(i);
            flag = AppConfig.debug;
            ValueAnimator slideAnimator = ValueAnimator.ofFloat(new float[]
                    {
                            0.0F, i
                    });
            slideAnimator.setDuration(500L);
            slideAnimator.setInterpolator(new LinearInterpolator());
            slideAnimator.addUpdateListener(new SlideOutUpdater(this, i));
            slideAnimator.addListener(new ClearViewsListener(this));
            (new Handler()).postDelayed(new StartAnimatorRunnable(this, slideAnimator), 1000L);
        }
    }

}
