package app.base.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.TypedValue;

/**
 * The look of a highlighted title in an agreement text (the link itself is a URLSpan beside it):
 * the colour at index of the colour resources, no underline, the given size in sp.
 */
public class AgreementSpan extends MetricAffectingSpan {
    public final int[] colors;
    public final int index;
    public final Context context;
    public final float textSizeSp;

    public AgreementSpan(int[] colors, int index, Context context, float textSizeSp) {
        this.colors = colors;
        this.index = index;
        this.context = context;
        this.textSizeSp = textSizeSp;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(context.getResources().getColor(colors[index]));
        paint.setUnderlineText(false);
        updateMeasureState(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                context.getResources().getDisplayMetrics()));
    }
}
