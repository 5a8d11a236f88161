/*
 * Shifts the whole drawing sideways so that the left drawable and a single measured line of text
 * sit together in the middle of the view. It does this instead of letting the drawable stay at the
 * left edge. When there is no left drawable, it draws as a plain text view.
 */
package com.pelvelin.base_lib.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose left drawable stays next to its text, the two centred together in the view.
 */
public class DrawableLeftCenterTextView extends AppCompatTextView {

    public DrawableLeftCenterTextView(Context context) {
        super(context);
    }

    public DrawableLeftCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableLeftCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            // The width is measured as one unbroken line, so wrapped text would be centred as
            // though it were a single line.
            float textWidth = getPaint().measureText(getText().toString());
            float contentWidth = textWidth + getCompoundDrawablePadding() + left.getIntrinsicWidth();
            // Example: a 200 px view, 80 px of text, 8 px drawable padding and a 24 px drawable
            // give 112 px of content, so the canvas shifts (200 − 112) / 2 = 44 px less the left
            // padding.
            canvas.translate((getWidth() - contentWidth) / 2 - getPaddingLeft(), 0);
        }
        super.onDraw(canvas);
    }
}
