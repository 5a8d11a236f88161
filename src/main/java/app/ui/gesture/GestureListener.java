/*
 * Bridges the platform gesture detector to PhotoViewAttacher. A long press calls the attacher's
 * long-click listener with its image view. A fling only notifies the attacher and is left
 * unconsumed.
 */
package app.ui.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureListener extends GestureDetector.SimpleOnGestureListener{
    public final PhotoViewAttacher attacher;

    public GestureListener(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (PhotoViewAttacher.getOnLongClickListener(attacher) != null) {
            PhotoViewAttacher.getOnLongClickListener(attacher).onLongClick(PhotoViewAttacher.getImageView(attacher));
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        PhotoViewAttacher.onFlingGesture(attacher);
        return false;
    }
}
