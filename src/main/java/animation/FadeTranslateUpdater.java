/*
 * Moves a view along X with the animated value and fades it in step, from fully opaque at startX
 * to transparent at endX.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeTranslateUpdater
    implements ValueAnimator.AnimatorUpdateListener
{

    public final int startX;
    public final int endX;
    public final View view;

    public FadeTranslateUpdater(View view, int startX, int endX)
    {
        this.view = view;
        this.startX = startX;
        this.endX = endX;
    }

    public final void onAnimationUpdate(ValueAnimator valueanimator)
    {
        float value = ((Float)valueanimator.getAnimatedValue()).floatValue();
        view.setTranslationX(value);
        // For startX 0 and endX 100, a value of 25 gives alpha 0.75; endX must differ from startX.
        float alpha = 1.0F - (value - startX) / (endX - startX);
        view.setAlpha(alpha);
    }
}
