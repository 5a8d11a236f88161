/*
 * Detaches the OvershootSlideListener's view from its FrameLayout once the overshoot slide ends.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class RemoveViewListener extends AnimatorListenerAdapter
{

    public final OvershootSlideListener outer;

    public RemoveViewListener(OvershootSlideListener overshootslidelistener)
    {
        outer = overshootslidelistener;
    }

    public void onAnimationEnd(Animator animator)
    {
        outer.layout.removeView(outer.view);
    }
}
