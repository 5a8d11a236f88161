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
        float y = ((Float)valueanimator.getAnimatedValue()).floatValue();
        if (outer.pulse.target != null)
        {
            outer.pulse.target.setTranslationY(y);
            outer.pulse.target.setAlpha(toY == 0 ? 1F : 1F - y / toY);
        }
    }
}
