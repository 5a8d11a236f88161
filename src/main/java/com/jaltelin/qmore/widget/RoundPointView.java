/*
 * Draws a circle centered in the view, filled or stroked in a color set from XML attributes.
 */
package com.jaltelin.qmore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.jaltelin.qmore.R;

public class RoundPointView extends View {
    public int color;
    public boolean filled;
    public boolean stroke;
    public int strokeWidth;
    public Paint paint = new android.graphics.Paint();

    public RoundPointView(Context context) {
        this(context, null);
    }

    public RoundPointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundPointView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.RoundPointViewStyle);
        color = array
                .getColor(1, -1 * (256 * 256 * 256));
        filled = array
                .getBoolean(0, false);
        stroke = array
                .getBoolean(3, false);
        strokeWidth = array.getInt(4,0);
        array.getInt(2, 0);
        array.recycle();
        // The stroke style is applied after fill, so it wins when both flags are set; with neither
        // flag, the paint keeps its default fill style.
        if (filled) {
            paint.setStyle(Paint.Style.FILL);
        }
        if (stroke) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
        }
        paint.setColor(color);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the height, so in a view taller than it is wide the circle is cut at
        // the sides.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getHeight() / 2,
                paint);
    }
}
