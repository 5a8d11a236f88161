package animation;

import android.animation.ValueAnimator;

import app.base.util.AppConfig;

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
        // Moves the outer listener's view along x during the overshoot slide. A Float animator is
        // required.
        float f = ((Float)valueanimator.getAnimatedValue()).floatValue();
        boolean flag = AppConfig.debug;
        (new StringBuilder("value2 === ")).append(f);
        outer.view.setTranslationX(f);
    }
}
