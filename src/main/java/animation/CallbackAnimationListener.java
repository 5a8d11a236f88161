/*
 * Forwards an Animation's start and end straight to an AnimCallback, without the null check and
 * state mapping that AnimUtils.dispatchAnimState applies.
 */
package animation;

import android.view.animation.Animation;

import app.core.lib.base.animation.callback.AnimCallback;

public final class CallbackAnimationListener
    implements Animation.AnimationListener
{

    public final AnimCallback callback;

    /**
     * The callback must be non-null, since both handlers call it directly.
     */
    public CallbackAnimationListener(AnimCallback animCallback)
    {
        callback = animCallback;
    }

    public final void onAnimationEnd(Animation animation)
    {
        callback.onAnimEnd();
    }

    public final void onAnimationRepeat(Animation animation)
    {
    }

    public final void onAnimationStart(Animation animation)
    {
        callback.onAnimStart();
    }
}
