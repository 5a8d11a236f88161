/*
 * Draws twelve grey strokes like clock marks, with the one whose index equals expandDegree at full
 * opacity and the rest faded. A repeating one-second ValueAnimator counting from 0 to COUNT drives
 * the index. It starts when the view is attached and visible and is cancelled and dropped when the
 * view is hidden or detached. The start guard keeps at most one animator alive.
 */
package com.pelvelin.base_lib.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.ui.animation.HwLoadingUpdater;

/**
 * A round loading indicator: twelve strokes around the centre, one of them brighter, turning in
 * steps of 30 degrees while the view is shown (HwLoadingUpdater sets the angle and redraws).
 */
public class HwLoadingView extends View {
    public static final int COUNT = 12;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This is the index (0 to 11) of the bright stroke, not an angle in degrees.
     */
    public int expandDegree;
    public ValueAnimator animator;

    public HwLoadingView(Context context) {
        this(context, null);
    }

    public HwLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Only the field is set, with no redraw, so whoever calls it must invalidate.
     */
    public static void setExpandDegree(HwLoadingView view, int expandDegree) {
        view.expandDegree = expandDegree;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The attach check keeps a visibility change that comes before attachment from starting an
        // animator that nothing would later stop.
        if (visibility == VISIBLE && isAttachedToWindow()) {
            start();
        } else {
            stop();
        }
    }

    public void start() {
        // Attach and visibility callbacks can both call start, and this guard stops a second
        // animator from being created.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofInt(0, COUNT);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new HwLoadingUpdater(this));
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            // The field is cleared after the cancel so a later start builds a fresh animator.
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        // The stroke is a sixth of the radius but at least 2 px: a 60 px view has radius 30 and
        // strokes 5 px wide.
        paint.setStrokeWidth(Math.max(2f, radius / 6f));
        for (int i = 0; i < COUNT; i++) {
            paint.setAlpha(i == expandDegree ? 255 : 90);
            canvas.save();
            canvas.rotate(i * 360f / COUNT, cx, cy);
            // Each stroke runs from half to nine tenths of the radius above the centre, and the
            // rotation turns the i-th stroke by i × 30 degrees.
            canvas.drawLine(cx, cy - radius * 0.9f, cx, cy - radius * 0.5f, paint);
            canvas.restore();
        }
    }
}
