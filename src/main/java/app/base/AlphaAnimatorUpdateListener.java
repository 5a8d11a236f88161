/*
 * Moves a view vertically to each animated value and fades it in step with that movement, from
 * fully opaque at startValue to fully transparent at endValue.
 */
package app.base;

import android.animation.ValueAnimator;
import android.view.View;

import com.pelvelin.base_lib.ui.activity.LocationActivity;

public class AlphaAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int startValue;
    public final int endValue;
    public AlphaAnimatorUpdateListener(LocationActivity locationActivity, View view, int startValue, int endValue) {
        this.view = view;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator has to produce Float values, for example one built with
        // ValueAnimator.ofFloat, or this cast fails.
        float value = (float) animator.getAnimatedValue();
        view.setTranslationY(value);
        // The fade is linear: with startValue 0 and endValue 100, a value of 25 gives alpha 1 -
        // 0.25 = 0.75.
        float alpha = 1 - ((value - startValue) / (endValue - startValue));
        view.setAlpha(alpha);
    }
}
