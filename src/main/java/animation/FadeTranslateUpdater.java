package animation;

import android.animation.ValueAnimator;
import android.view.View;

import app.base.util.AppConfig;

public final class FadeTranslateUpdater
    implements ValueAnimator.AnimatorUpdateListener
{

    public final int startX;
    public final int endX;
    public final View view;

    public FadeTranslateUpdater(View view1, int i, int j)
    {
        view = view1;
        startX = i;
        endX = j;
    }

    public final void onAnimationUpdate(ValueAnimator valueanimator)
    {
        float f = ((Float)valueanimator.getAnimatedValue()).floatValue();
        boolean flag = AppConfig.debug;
        (new StringBuilder("value1 === ")).append(f);
        view.setTranslationX(f);
        // Alpha falls linearly with the distance moved. With startX 0, endX 200 and value 50,
        // alpha is 1 - 50/200 = 0.75. Equal startX and endX give a zero divisor.
        f = 1.0F - (f - (float)startX) / (float)(endX - startX);
        flag = AppConfig.debug;
        (new StringBuilder("alf1 === ")).append(f);
        view.setAlpha(f);
    }
}
