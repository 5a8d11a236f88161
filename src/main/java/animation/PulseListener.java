/*
 * Begins a chained text effect when some animator ends. One second later the text scales from 1.0
 * to 1.5 and back over 300 ms. SlideOutListener then slides the target up and ClearViewsListener
 * empties the container, and this object's fields share the three views with those listeners.
 */
package animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class PulseListener
    implements Animator.AnimatorListener
{

    public final TextView text;
    public final View target;
    public final ViewGroup container;

    public PulseListener(TextView textview, View view, ViewGroup viewgroup)
    {
        text = textview;
        target = view;
        container = viewgroup;
    }

    public void onAnimationCancel(Animator animator)
    {
    }

    public void onAnimationEnd(Animator animator)
    {
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(new float[]
                {
                        1.0F, 1.5F, 1.0F
                });
        // Counting the 1000 ms wait before each step, the container is cleared about 2800 ms after
        // this method runs.
        scaleAnimator.setDuration(300L);
        scaleAnimator.addUpdateListener(new ScaleUpdater(this));
        scaleAnimator.addListener(new SlideOutListener(this));
        (new Handler()).postDelayed(new ScaleStartRunnable(this, scaleAnimator), 1000L);
    }

    public void onAnimationRepeat(Animator animator)
    {
    }

    public void onAnimationStart(Animator animator)
    {
    }
}
