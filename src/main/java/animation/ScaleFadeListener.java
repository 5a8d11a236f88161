/*
 * When a first animation ends, plays a one-second settle on the same view: it shrinks from 110% to
 * normal size around its centre while its alpha rises from 0.9 to 1.
 */
package animation;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

public final class ScaleFadeListener
    implements Animation.AnimationListener
{

    public final View view;

    public ScaleFadeListener(View view)
    {
        this.view = view;
    }

    public final void onAnimationEnd(Animation animation)
    {
        // Passing true makes every child use the set's interpolator, here the decelerating one set
        // below.
        AnimationSet set = new AnimationSet(true);
        // Relative to the view itself, so 0.5 is its centre.
        set.addAnimation(new ScaleAnimation(1.1F, 1.0F, 1.1F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F));
        set.addAnimation(new AlphaAnimation(0.9F, 1.0F));
        set.setDuration(1000L);
        set.setInterpolator(new DecelerateInterpolator());
        // Without fill-after the view drops the transformation at the end, which matches the last
        // frame of scale 1 and alpha 1.
        set.setFillAfter(false);
        view.startAnimation(set);
    }

    public final void onAnimationRepeat(Animation animation)
    {
    }

    public final void onAnimationStart(Animation animation)
    {
    }
}
