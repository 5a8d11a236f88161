/*
 * Empties the container held by the pulse listener once the slide-out animator finishes, which
 * ends the pulse sequence.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

public class ClearViewsListener extends AnimatorListenerAdapter
{

    public final SlideOutListener outer;

    public ClearViewsListener(SlideOutListener slideoutlistener)
    {
        outer = slideoutlistener;
    }

    public void onAnimationEnd(Animator animator)
    {
        // The container is read through the SlideOutListener's PulseListener, and a null container
        // is skipped.
        ViewGroup container = outer.pulse.container;
        if (container != null)
        {
            container.removeAllViews();
        }
    }
}
