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
 * A loading spinner: twelve spokes round the centre, fading one after another, turned
 * round by an animator (HwLoadingUpdater sets the angle) while the view is shown.
 */
public class HwLoadingView extends View {
    private static final int SPOKES = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    public int expandDegree;

    public HwLoadingView(Context context) {
        this(context, null);
    }

    public HwLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public static void setExpandDegree(HwLoadingView view, int expandDegree) {
        view.expandDegree = expandDegree;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofInt(0, 360);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new HwLoadingUpdater(this));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        paint.setStrokeWidth(Math.max(2f, radius / 6f));
        canvas.save();
        canvas.rotate(expandDegree, cx, cy);
        for (int i = 0; i < SPOKES; i++) {
            paint.setAlpha(255 * (i + 1) / SPOKES);
            canvas.drawLine(cx, cy - radius * 0.5f, cx, cy - radius * 0.95f, paint);
            canvas.rotate(360f / SPOKES, cx, cy);
        }
        canvas.restore();
    }
}
