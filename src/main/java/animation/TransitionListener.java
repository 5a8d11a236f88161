/*
 * Wraps an animation so the container's layout is suppressed while it runs and the callback hears
 * the start. On the end, suppression is lifted and the end state is posted to the callback. When
 * delayed is set, the activity is also passed to CreateGroupHolder 100 ms later.
 */
package animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import app.core.lib.base.animation.callback.AnimCallback;

import com.pelvelin.base_lib.ui.activity.BaseAnimActivity;

public final class TransitionListener
    implements Animation.AnimationListener
{

    public final ViewGroup container;
    public final AnimCallback callback;
    public final boolean delayed;
    public final View view;
    public final BaseAnimActivity activity;

    public TransitionListener(ViewGroup viewgroup, AnimCallback animCallback, boolean delayed, View view, BaseAnimActivity animactivity)
    {
        container = viewgroup;
        callback = animCallback;
        this.delayed = delayed;
        this.view = view;
        activity = animactivity;
    }

    public final void onAnimationEnd(Animation animation)
    {
        // Suppression is lifted first, so the container can lay out again before the posted
        // callbacks run.
        AnimUtils.setLayoutSuppressed(false, container);
        if (delayed)
        {
            view.postDelayed(new EnterEndRunnable(this), 100L);
        }
        view.post(new StartEnterRunnable(this));
    }

    public final void onAnimationRepeat(Animation animation)
    {
    }

    public final void onAnimationStart(Animation animation)
    {
        AnimUtils.setLayoutSuppressed(true, container);
        AnimUtils.dispatchAnimState(callback, 2);
    }
}
