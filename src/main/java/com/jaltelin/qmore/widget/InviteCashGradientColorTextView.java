/*
 * Draws the text in a left-to-right gradient between two fixed colors that spans the view's
 * measured width, centered by the text's bounding box.
 */
package com.jaltelin.qmore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 说明：textView渐变色
 */
public class InviteCashGradientColorTextView extends TextView {
    /**
     * 渲染器
     */
    public LinearGradient gradient;
    /**
     * view 宽度
     */
    public int viewWidth = 0;
    /**
     * 画笔
     */
    public Paint paint;
    /**
     * Text的矩形范围
     */
    public Rect textBounds = new Rect();
    /**
     * View的构造方法
     */
    public InviteCashGradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void onDraw(Canvas canvas) {
            viewWidth = getMeasuredWidth();
            paint = getPaint();
            String text = this.getText().toString();
            paint.getTextBounds(text, 0, text.length(), textBounds);
            // The gradient and bounds are rebuilt on each draw, so changes to width or text are
            // picked up; TileMode.REPEAT only affects points outside 0..width.
            gradient = new LinearGradient(0, 0, viewWidth, 0, new int[]{0xFF3469E3, 0xFF3CBBDF},null, Shader.TileMode.REPEAT);
            paint.setShader(gradient);
            // Centering example: a width of 600 and a text width of 200 give x = 200; y is the
            // baseline, half the text height below the middle.
            canvas.drawText(text, getMeasuredWidth()/2-textBounds.width()/2,
                    getMeasuredHeight()/2+textBounds.height()/2, paint);
    }
}
