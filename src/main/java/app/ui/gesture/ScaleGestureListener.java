package app.ui.gesture;

import android.view.ScaleGestureDetector;

/** Hands each step of a pinch that the platform detector reports to the handler's listener. */
public class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final TouchHandler handler;

    public ScaleGestureListener(TouchHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        // A degenerate step (no span, or a NaN/infinite factor) is skipped.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        handler.listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
