package animation;

import android.animation.ValueAnimator;

public class SlideOutUpdater
    implements ValueAnimator.AnimatorUpdateListener
{

    public final SlideOutListener outer;
    public final int toY;

    public SlideOutUpdater(SlideOutListener slideoutlistener, int toY)
    {
        outer = slideoutlistener;
        this.toY = toY;
    }

    public void onAnimationUpdate(ValueAnimator valueanimator)
    {
        // Moves the pulsed target up along y towards toY and fades it out on the way.
        float f = ((Float)valueanimator.getAnimatedValue()).floatValue();
        if (outer.pulse.target != null)
        {
            outer.pulse.target.setTranslationY(f);
            outer.pulse.target.setAlpha(toY == 0 ? 1F : 1F - f / toY);
        }
    }
}
