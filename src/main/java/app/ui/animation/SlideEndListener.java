/*
 * Listens for the end of a slide animation on a SlideDetailsLayout; for an opening slide it
 * notifies listeners only if the layout reached OPEN and then finishes the slide.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.pelvelin.base_lib.ui.widget.SlideDetailsLayout;

/**
 * 说明：动画专用
 */
public class SlideEndListener extends AnimatorListenerAdapter {
    public final boolean open;
    public final SlideDetailsLayout layout;

    public SlideEndListener(SlideDetailsLayout layout, boolean open) {
        this.layout = layout;
        this.open = open;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // A listener created with open set to false does nothing at the end beyond the adapter's
        // default.
        if (open) {
            if (SlideDetailsLayout.getStatus(layout) == SlideDetailsLayout.Status.OPEN) {
                SlideDetailsLayout.notifyOpen(layout);
            }
            // This runs whether or not the status check passed, so the slide is finished even when
            // the layout did not end up OPEN.
            SlideDetailsLayout.finishSlide(layout);
        }
    }
}
