/*
 * Paints a filled circle, as large as the view's shorter side allows and centred, beneath the
 * text. The circle starts as translucent black under centred white text; its colour can later be
 * set directly or from a colour resource, and each change asks for a redraw.
 */
package com.pelvelin.base_lib.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A short label in a filled circle (the live rooms' round buttons: connect, podium, waiting list). */
public class CircleTextView extends AppCompatTextView {
    public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 0x99 in the alpha byte makes the default circle translucent black.
        circlePaint.setColor(0x99000000);
        setGravity(android.view.Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
    }

    public void setCircleColor(int color) {
        circlePaint.setColor(color);
        // The paint is only read in onDraw, so without this redraw the new colour would not show
        // until something else invalidated the view.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // The circle is drawn before super.onDraw so the text lands on top of it.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, circlePaint);
        super.onDraw(canvas);
    }

    /** The circle's colour from a colour resource. */
    public void setCircleBackgroundColorResource(int colorRes) {
        setCircleColor(androidx.core.content.ContextCompat.getColor(getContext(), colorRes));
    }
}
