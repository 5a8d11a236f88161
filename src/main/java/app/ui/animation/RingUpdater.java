/*
 * Turns each frame of a float ValueAnimator into a rotation for an LVCircularRing, scaling the
 * animated fraction to degrees before invalidating the ring.
 */
package app.ui.animation;

import android.animation.ValueAnimator;

import com.pelvelin.base_lib.ui.widget.LVCircularRing;

/**
 * 说明：动画专用
 */
public class RingUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final LVCircularRing ring;

    public RingUpdater(LVCircularRing ring) {
        this.ring = ring;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float degrees = (float) animation.getAnimatedValue();
        // The animated value is a fraction of a full turn, so 0.25 becomes 90 degrees and 1.0
        // becomes 360.
        degrees *= 360;
        LVCircularRing.setDegrees(ring, degrees);
        //重绘
        ring.invalidate();
    }
}
