/*
 * Applies each pinch-scale step to the attacher's supplementary matrix, around the focus point,
 * and then checks and displays the result.
 */
package app.ui.gesture;

public class ImageScaleListener implements ScaleListener{

    public final PhotoViewAttacher attacher;
    
    public ImageScaleListener(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        // A step is skipped only when it would push further past a limit. At or above the maximum
        // scale, only shrinking (factor below 1) passes; at or below the minimum, only growing
        // passes.
        if ((attacher.getScale() < PhotoViewAttacher.getMaxScaleLimit(attacher) || scaleFactor < 1f)
                && (attacher.getScale() > PhotoViewAttacher.getMinScaleLimit(attacher) || scaleFactor > 1f)) {
            PhotoViewAttacher.cancelScaleAnimation(attacher);
            PhotoViewAttacher.getSuppMatrix(attacher).postScale(scaleFactor, scaleFactor, focusX, focusY);
            PhotoViewAttacher.checkAndDisplayMatrix(attacher);
        }
    }
}
