/*
 * Starts the pulse's scale animator when run, doing nothing if it is null; PulseListener posts it
 * with a one-second delay.
 */
package animation;

import android.animation.ValueAnimator;

public class ScaleStartRunnable
    implements Runnable
{

    public final ValueAnimator animator;

    public ScaleStartRunnable(PulseListener pulselistener, ValueAnimator valueanimator)
    {
        animator = valueanimator;
    }

    public void run()
    {
        if (animator != null)
        {
            animator.start();
        }
    }
}
