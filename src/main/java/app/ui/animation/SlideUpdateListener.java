/*
 * Copies each frame of a float ValueAnimator into a SlideDetailsLayout's offset and requests a
 * layout pass so children are repositioned at that offset.
 */
package app.ui.animation;

import android.animation.ValueAnimator;

import com.pelvelin.base_lib.ui.widget.SlideDetailsLayout;

/**
 * 说明：动画专用
 */
public class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlideDetailsLayout layout;

    public SlideUpdateListener(SlideDetailsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, or this cast throws.
        SlideDetailsLayout.setOffset(layout, (float) animation.getAnimatedValue());
        layout.requestLayout();
    }
}
