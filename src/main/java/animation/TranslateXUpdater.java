/*
 * Sets a view's translationX to each value of a float ValueAnimator, holding the view itself
 * rather than an enclosing listener.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.View;

public final class TranslateXUpdater
    implements ValueAnimator.AnimatorUpdateListener
{

    public final View view;

    public TranslateXUpdater(View view)
    {
        this.view = view;
    }

    public final void onAnimationUpdate(ValueAnimator valueanimator)
    {
        float value = ((Float)valueanimator.getAnimatedValue()).floatValue();
        view.setTranslationX(value);
    }
}
