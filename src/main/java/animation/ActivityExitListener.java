/*
 * Relays an Animation's start and end to an AnimCallback as states 2 and 3 through
 * AnimUtils.dispatchAnimState. It marks the activity as animating on start and turns off the
 * window transition on end.
 */
package animation;

import android.view.animation.Animation;

import app.core.lib.base.animation.callback.AnimCallback;

import com.pelvelin.base_lib.ui.activity.BaseAnimActivity;

public final class ActivityExitListener
    implements Animation.AnimationListener
{

    public final BaseAnimActivity activity;
    public final AnimCallback callback;

    public ActivityExitListener(BaseAnimActivity animactivity, AnimCallback animCallback)
    {
        activity = animactivity;
        callback = animCallback;
    }

    public final void onAnimationEnd(Animation animation)
    {
        AnimUtils.dispatchAnimState(callback, 3);
        // Passing 0 for both resources asks for no window transition, so only this view animation
        // is seen.
        activity.overridePendingTransition(0, 0);
    }

    public final void onAnimationRepeat(Animation animation)
    {
    }

    public final void onAnimationStart(Animation animation)
    {
        activity.setAnimating(true);
        AnimUtils.dispatchAnimState(callback, 2);
    }
}
