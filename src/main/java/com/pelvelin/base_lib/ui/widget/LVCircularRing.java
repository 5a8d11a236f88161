/*
 * Draws a faint full ring with a 100-degree white arc on it, starting at degrees. The size and
 * stroke come from the shorter side of the view on each draw. startAnim replaces any running
 * animator with a repeating one-second linear animator wired to RingUpdater and RingEndListener.
 * The view does not start itself, so a caller must call startAnim and later stopAnim.
 */
package com.pelvelin.base_lib.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.ui.animation.RingEndListener;
import app.ui.animation.RingUpdater;

/**
 * 说明：加载动画，一个圆环上转动的圆弧
 */
public class LVCircularRing extends View {

    /**
     * This is the arc's start angle in canvas terms: 0 is three o'clock, and angles grow
     * clockwise.
     */
    public float degrees;
    public Paint ringPaint;
    public Paint arcPaint;
    public RectF oval = new RectF();
    public ValueAnimator animator;

    public LVCircularRing(Context context) {
        this(context, null);
    }

    public LVCircularRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.argb(100, 255, 255, 255));
        arcPaint = new Paint(ringPaint);
        arcPaint.setColor(Color.WHITE);
    }

    /**
     * Only the field is set, with no redraw.
     */
    public static void setDegrees(LVCircularRing ring, float degrees) {
        ring.degrees = degrees;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // The stroke is a tenth of the shorter side, and the oval is inset by the same amount so
        // the thick stroke is not clipped.
        float stroke = size / 10;
        ringPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeWidth(stroke);
        // Example: a 100 px square gives a 10 px stroke and an oval from 10 to 90. The oval is
        // anchored at the top-left, so in a non-square view the ring is not centred on the longer
        // axis.
        oval.set(stroke, stroke, size - stroke, size - stroke);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        canvas.drawArc(oval, degrees, 100, false, arcPaint);
    }

    public void startAnim() {
        // Stopping first means repeated calls replace the animator instead of stacking them.
        stopAnim();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new RingUpdater(this));
        animator.addListener(new RingEndListener(this));
        animator.start();
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // This also clears any view Animation set on the ring.
        clearAnimation();
    }
}
