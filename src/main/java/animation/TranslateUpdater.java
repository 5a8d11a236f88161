/*
 * Copies each animated float into the translationX of the OvershootSlideListener's view; the
 * animator must produce Float values or the cast fails.
 */
package animation;

import android.animation.ValueAnimator;

public class TranslateUpdater
    implements ValueAnimator.AnimatorUpdateListener
{

    public final OvershootSlideListener outer;

    public TranslateUpdater(OvershootSlideListener overshootslidelistener)
    {
        outer = overshootslidelistener;
    }

    public void onAnimationUpdate(ValueAnimator valueanimator)
    {
        float value = ((Float)valueanimator.getAnimatedValue()).floatValue();
        outer.view.setTranslationX(value);
    }
}
