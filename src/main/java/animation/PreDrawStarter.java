/*
 * Starts an AnimationSet on a view just before the view's next draw, then stops listening.
 */
package animation;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

public final class PreDrawStarter
    implements ViewTreeObserver.OnPreDrawListener
{

    public final View view;
    public final AnimationSet set;

    public PreDrawStarter(View view, AnimationSet animationset)
    {
        this.view = view;
        set = animationset;
    }

    public final boolean onPreDraw()
    {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        // If the set is already running on the view, false is returned, which cancels this drawing
        // pass; otherwise the set is started again and drawing proceeds.
        if (view.getAnimation() != set || set.hasEnded())
        {
            view.startAnimation(set);
            return true;
        } else
        {
            return false;
        }
    }
}
