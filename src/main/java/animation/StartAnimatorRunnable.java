/*
 * Starts the slide-out animator when run, skipping a null one; SlideOutListener posts it through a
 * Handler after one second.
 */
package animation;

import android.animation.ValueAnimator;

public class StartAnimatorRunnable
    implements Runnable
{

    public final ValueAnimator animator;

    public StartAnimatorRunnable(SlideOutListener slideoutlistener, ValueAnimator valueanimator)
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
