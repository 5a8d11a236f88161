/*
 * An ImageSpan that draws its drawable vertically centred between the line's top and bottom, and
 * reports font metrics sized around the drawable's height; both overrides swallow any exception.
 */
package app.ui.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable;
        try {
            drawable = getDrawable();
            canvas.save();
            // Centres the drawable in the line box; e.g. top 0, bottom 60 and a drawable bottom of
            // 40 give (60 - 0 - 40) / 2 + 0 = 10.
            int transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        try {
            Drawable drawable = getDrawable();
            Rect rect = drawable.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;

                // Example: drawable height 40 and font height 20 give top 15 and bottom 25, so
                // ascent becomes -25 and descent 15.
                int top = drHeight / 2 - fontHeight / 4;
                int bottom = drHeight / 2 + fontHeight / 4;

                fm.ascent = -bottom;
                fm.top = -bottom;
                fm.bottom = top;
                fm.descent = top;
            }
            // The span's width is the drawable's right bound.
            return rect.right;
        } catch (Exception e) {
            // On any failure the span reports a fixed width of 20.
            return 20;
        }
    }
}
