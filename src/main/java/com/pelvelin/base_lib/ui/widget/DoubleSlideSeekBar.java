/*
 * Turns touches into a low and a high value on a horizontal track and draws them as a coloured
 * span between two thumbs. A touch down picks which thumb to move, and each later move or lift
 * moves that thumb. The move is clamped to the track's ends and to the other thumb, and the
 * listener is told. xOf and valueAt convert between values and x positions in opposite directions,
 * both using a track inset by one thumb radius on each side.
 */
package com.pelvelin.base_lib.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs that mark a range of whole numbers (0 to 100 unless set otherwise):
 * dragging the thumb nearest the touch moves that end, never past the other one, and the listener
 * hears the range after each move.
 */
public class DoubleSlideSeekBar extends View {

    public interface OnSlideListener {
        void onSlide(int low, int high);
    }

    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int min = 0;
    public int max = 100;
    public int low = 0;
    public int high = 100;
    /**
     * Both ends of the track sit one radius in from the view's edges, so a thumb at either end is
     * drawn whole.
     */
    public float thumbRadius;
    public boolean draggingLow;
    public OnSlideListener listener;

    public DoubleSlideSeekBar(Context context) {
        this(context, null);
    }

    public DoubleSlideSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(3 * density);
        rangePaint.setColor(Color.rgb(0x46, 0xCE, 0xCF));
        rangePaint.setStrokeWidth(3 * density);
        thumbPaint.setColor(Color.rgb(0x2B, 0x37, 0x53));
        // Three thumb radii leave room for a full thumb plus some margin above and below it.
        setMinimumHeight((int) (thumbRadius * 3));
    }

    public void setOnRangeListener(OnSlideListener listener) {
        this.listener = listener;
    }

    /**
     * Changing the range moves both thumbs to its ends, so earlier values are lost.
     */
    public void setRange(int min, int max) {
        this.min = min;
        this.max = max;
        setValues(min, max);
    }

    public void setValues(int low, int high) {
        // Reversed arguments are put in order: setValues(70, 30) on 0..100 gives low 30 and high
        // 70.
        this.low = Math.max(min, Math.min(low, high));
        this.high = Math.min(max, Math.max(low, high));
        invalidate();
    }

    public float xOf(int value) {
        float width = getWidth() - 2 * thumbRadius;
        // With a 220 px view and a 10 px radius, the track is 200 px wide, so value 25 of 0..100
        // sits at 10 + 50 = 60. An empty range (max == min) puts every value at the left end.
        return thumbRadius + (max == min ? 0 : width * (value - min) / (max - min));
    }

    public int valueAt(float x) {
        float width = getWidth() - 2 * thumbRadius;
        // This inverts xOf. The share is clamped to 0..1, so touches beyond either end give min or
        // max, and a track of zero width reads as min.
        float share = width <= 0 ? 0 : (x - thumbRadius) / width;
        return Math.round(min + Math.max(0, Math.min(1, share)) * (max - min));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(thumbRadius, y, getWidth() - thumbRadius, y, linePaint);
        canvas.drawLine(xOf(low), y, xOf(high), y, rangePaint);
        canvas.drawCircle(xOf(low), y, thumbRadius, thumbPaint);
        canvas.drawCircle(xOf(high), y, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int value = valueAt(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is chosen, and ties go to the high thumb unless the touch is
                // left of low. With both thumbs at 50, a touch at 40 takes low and a touch at 60
                // takes high.
                draggingLow = Math.abs(value - low) < Math.abs(value - high) || (value < low);
                moveTo(value);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The lift is handled like a move, so the final finger position is applied and
                // reported.
                moveTo(value);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the dragged end to the value, held between the bar's end and the other thumb. */
    public void moveTo(int value) {
        if (draggingLow) {
            low = Math.max(min, Math.min(value, high));
        } else {
            high = Math.min(max, Math.max(value, low));
        }
        invalidate();
        // The listener is called on every down, move and lift, even when the values did not
        // change.
        if (listener != null) {
            listener.onSlide(low, high);
        }
    }
}
