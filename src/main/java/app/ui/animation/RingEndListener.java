/*
 * An animator end listener built around an LVCircularRing; the constructor does not keep the ring,
 * and the end callback only calls the adapter's default.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.pelvelin.base_lib.ui.widget.LVCircularRing;

/**
 * 说明：动画专用
 */
public class RingEndListener extends AnimatorListenerAdapter {
    public RingEndListener(LVCircularRing ring) {
        
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
