/*
 * Handles taps on a zoomable image driven by PhotoViewAttacher. A double tap cycles the zoom
 * through the attacher's minimum, medium and maximum scales, centred on the tapped point. A
 * confirmed single tap first forwards a click to the image view, then reports whether the tap
 * landed on the drawn image or outside it.
 */
package app.ui.gesture;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class DoubleTapListener implements GestureDetector.OnDoubleTapListener {
    public final PhotoViewAttacher attacher;

    public DoubleTapListener(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        try {
            // The scale is read once before any change, so the branch taken depends on the zoom
            // before this tap.
            float scale = attacher.getScale();
            float x = e.getX();
            float y = e.getY();
            // Below minimum goes to minimum, below medium goes to medium, below maximum to maximum,
            // otherwise back to minimum. Example with scales 1, 1.75 and 3: 1 goes to 1.75, 1.75
            // goes to 3, and 3 goes back to 1.
            if (scale < attacher.getMinimumScale()) {
                attacher.setScale(attacher.getMinimumScale(), x, y, true);
            } else if (scale >= attacher.getMinimumScale() && scale < attacher.getMediumScale()) {
                attacher.setScale(attacher.getMediumScale(), x, y, true);
            } else if (scale < attacher.getMaximumScale()) {
                attacher.setScale(attacher.getMaximumScale(), x, y, true);
            } else {
                attacher.setScale(attacher.getMinimumScale(), x, y, true);
            }

        } catch (ArrayIndexOutOfBoundsException ignored) {
            // ignored
        }

        // The double tap is reported as consumed even when scaling threw and the exception was
        // ignored.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // The click listener fires before the hit test, so it runs for taps both on and off the
        // image.
        if (PhotoViewAttacher.getOnClickListener(attacher) != null) {
            PhotoViewAttacher.getOnClickListener(attacher).onClick(PhotoViewAttacher.getImageView(attacher));
        }
        RectF displayRect = attacher.getDisplayRect();

        float x = e.getX(), y = e.getY();

        // Check to see if the user tapped on the photo
        PhotoViewAttacher.cancelFling(attacher);
        // With no display rectangle, neither a photo tap nor an outside tap is reported, and the
        // method returns false.
        if (displayRect != null) {
            // 看是否在photo内
            if (displayRect.contains(x, y)) {
                PhotoViewAttacher.onPhotoTap(attacher);
                return true;
            } else {
                PhotoViewAttacher.onOutsidePhotoTap(attacher);
            }
        }
        return false;
    }
}
