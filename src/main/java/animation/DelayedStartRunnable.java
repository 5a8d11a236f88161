/*
 * Starts a prepared ValueAnimator when run, so OvershootSlideListener can post that start through
 * a Handler with a delay.
 */
package animation;

import android.animation.ValueAnimator;

public class DelayedStartRunnable
    implements Runnable
{

    public final ValueAnimator animator;

    public DelayedStartRunnable(OvershootSlideListener overshootslidelistener, ValueAnimator valueanimator)
    {
        animator = valueanimator;
    }

    public void run()
    {
        animator.start();
    }
}
