/*
 * Applies the animated float to both the X and Y scale of the pulse's text, so the text grows and
 * shrinks evenly.
 */
package animation;

import android.animation.ValueAnimator;

public class ScaleUpdater
    implements ValueAnimator.AnimatorUpdateListener
{

    public final PulseListener pulse;

    public ScaleUpdater(PulseListener pulselistener)
    {
        pulse = pulselistener;
    }

    public void onAnimationUpdate(ValueAnimator valueanimator)
    {
        float scale = ((Float)valueanimator.getAnimatedValue()).floatValue();
        pulse.text.setScaleX(scale);
        pulse.text.setScaleY(scale);
    }
}
