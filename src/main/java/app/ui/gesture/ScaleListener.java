package app.ui.gesture;

/** A pinch's step: how much to scale and around which point. */
public interface ScaleListener {
    void onScale(float scaleFactor, float focusX, float focusY);
}
