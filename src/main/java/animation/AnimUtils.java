/*
 * Shared helpers for the animation listeners: two cubic curves for enter and exit motion, a check
 * on whether an activity should animate, a mapper from a numeric state to a callback method, and a
 * reflective toggle for layout suppression on a container.
 */
package animation;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import app.core.lib.base.animation.callback.AnimCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AnimUtils
{
    public static final String TAG = "f";
    public static Interpolator enterInterpolator;
    public static Interpolator exitInterpolator;

    /**
     * PathInterpolator(x1, y1, x2, y2) takes the two control points of a cubic Bézier curve
     * running from (0,0) to (1,1).
     */
    static
    {
        enterInterpolator = new PathInterpolator(0.52F, 0.14F, 0.36F, 0.72F);
        exitInterpolator = new PathInterpolator(0.44F, 0.2F, 0.56F, 0.62F);
    }

    public static boolean isAnimationEnabled(Activity activity)
    {
        // Both the global flag and the intent extra must be true; an activity whose intent lacks
        // the extra gets the default false and does not animate.
        return AnimConfig.enabled && activity.getIntent() != null && activity.getIntent().getBooleanExtra("activity_animation_enable", false);
    }

    // state 2 reports the start, state 3 the end; state 1 is ignored
    public static void dispatchAnimState(AnimCallback animCallback, int state)
    {
        if (animCallback == null || state == 1)
        {
            return;
        }
        // Any value other than 2 or 3 falls to the default branch and does nothing.
        switch (state)
        {
            default:
                return;

            case 2:
                animCallback.onAnimStart();
                return;

            case 3:
                animCallback.onAnimEnd();
                break;
        }
    }

    // ViewGroup.suppressLayout is not public API, so it is called via reflection
    public static void setLayoutSuppressed(boolean suppress, ViewGroup viewgroup)
    {
        // Only these three checked exceptions are caught; each prints its stack trace and returns,
        // leaving the container's layout state unchanged.
        try
        {
            Method method = android.view.ViewGroup.class.getDeclaredMethod("suppressLayout", new Class[]
                    {
                            Boolean.TYPE
                    });
            method.setAccessible(true);
            method.invoke(viewgroup, new Object[]
                    {
                            Boolean.valueOf(suppress)
                    });
            return;
        }
        catch (IllegalAccessException illegalaccessexception)
        {
            illegalaccessexception.printStackTrace();
            return;
        }
        catch (NoSuchMethodException nosuchmethodexception)
        {
            nosuchmethodexception.printStackTrace();
            return;
        }
        catch (InvocationTargetException invocationtargetexception)
        {
            invocationtargetexception.printStackTrace();
        }
    }

}
