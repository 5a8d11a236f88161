/*
 * Passes each frame of an integer ValueAnimator to an HwLoadingView as its expand degree, then
 * invalidates the view so it redraws with that value.
 */
package app.ui.animation;

import android.animation.ValueAnimator;

import com.pelvelin.base_lib.ui.widget.HwLoadingView;

/**
 * 说明：动画专用
 */
public class HwLoadingUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final HwLoadingView view;

    public HwLoadingUpdater(HwLoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, or this cast throws on the first frame.
        int expandDegree = (int) animation.getAnimatedValue();
        HwLoadingView.setExpandDegree(view, expandDegree);
        //重绘
        view.invalidate();
    }
}
