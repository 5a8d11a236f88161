/*
 * Makes an ImageView zoomable. The picture is drawn through baseMatrix, which fits it centred in
 * the view, followed by suppMatrix, which holds the user's zoom and pan; getDrawMatrix combines
 * the two. After every change, checkMatrixBounds shifts suppMatrix so the picture stays centred or
 * edge-bound, and records which edge it touches for the gesture listeners. Those listeners reach
 * the state through the static accessors. Each touch goes to TouchHandler first and then to the
 * GestureDetector. A fling and an animated zoom each run as a posted runnable held in one field,
 * and the cancel methods stop them.
 */
package app.ui.gesture;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.OverScroller;

/**
 * Makes an ImageView zoomable: pinch (TouchHandler, ImageScaleListener), drag and fling, and a
 * double tap through the minimum, medium and maximum scales (DoubleTapListener). The picture is
 * first fitted in the view; the user's zoom and pan are kept apart in suppMatrix.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    /**
     * Scales are those of suppMatrix, so 1.0 means the fitted size; setScale ignores values
     * outside minScale and maxScale.
     */
    public static final float DEFAULT_MIN_SCALE = 1.0f;
    public static final float DEFAULT_MID_SCALE = 1.75f;
    public static final float DEFAULT_MAX_SCALE = 3.0f;
    /** Edges the picture has reached while panning: none, left, right or both. */
    public static final int EDGE_NONE = -1;
    public static final int EDGE_LEFT = 0;
    public static final int EDGE_RIGHT = 1;
    public static final int EDGE_BOTH = 2;

    public final ImageView imageView;
    public final Matrix baseMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    public final Matrix suppMatrix = new Matrix();
    public final RectF displayRect = new RectF();
    /**
     * Scratch array reused by getScale and the zoom animation, so its contents are valid only
     * right after a getValues call.
     */
    public final float[] matrixValues = new float[9];
    public float minScale = DEFAULT_MIN_SCALE;
    public float midScale = DEFAULT_MID_SCALE;
    public float maxScale = DEFAULT_MAX_SCALE;
    public boolean allowParentInterceptOnEdge = true;
    public boolean blockParentIntercept = false;
    /**
     * Rewritten by each checkMatrixBounds pass; EDGE_BOTH also covers a picture no wider than the
     * view.
     */
    public int scrollEdge = EDGE_BOTH;
    public final GestureDetector gestureDetector;
    public final TouchHandler scaleDragDetector;
    public FlingRunnable currentFlingRunnable;
    public Runnable scaleAnimation;
    public View.OnClickListener onClickListener;
    public View.OnLongClickListener onLongClickListener;
    /** Taps on or beside the picture, in order, for whoever listens. */
    public int photoTaps;
    public int outsidePhotoTaps;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        // Only the MATRIX scale type makes the view draw with setImageMatrix.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        Context context = imageView.getContext();
        scaleDragDetector = new TouchHandler(context, new ImageScaleListener(this));
        gestureDetector = new GestureDetector(context, new GestureListener(this));
        gestureDetector.setOnDoubleTapListener(new DoubleTapListener(this));
        // The view may not be laid out yet; onLayoutChange refits it once its bounds change.
        updateBaseMatrix();
    }

    // Accessors the gesture listeners use.

    public static View.OnClickListener getOnClickListener(PhotoViewAttacher attacher) {
        return attacher.onClickListener;
    }

    public static View.OnLongClickListener getOnLongClickListener(PhotoViewAttacher attacher) {
        return attacher.onLongClickListener;
    }

    public static ImageView getImageView(PhotoViewAttacher attacher) {
        return attacher.imageView;
    }

    public static Matrix getSuppMatrix(PhotoViewAttacher attacher) {
        return attacher.suppMatrix;
    }

    public static TouchHandler getScaleDragDetector(PhotoViewAttacher attacher) {
        return attacher.scaleDragDetector;
    }

    public static float getMaxScaleLimit(PhotoViewAttacher attacher) {
        return attacher.maxScale;
    }

    public static float getMinScaleLimit(PhotoViewAttacher attacher) {
        return attacher.minScale;
    }

    public static boolean isAllowParentInterceptOnEdge(PhotoViewAttacher attacher) {
        return attacher.allowParentInterceptOnEdge;
    }

    public static boolean isBlockParentIntercept(PhotoViewAttacher attacher) {
        return attacher.blockParentIntercept;
    }

    public static int getScrollEdge(PhotoViewAttacher attacher) {
        return attacher.scrollEdge;
    }

    public static FlingRunnable getCurrentFlingRunnable(PhotoViewAttacher attacher) {
        return attacher.currentFlingRunnable;
    }

    public static void setCurrentFlingRunnable(PhotoViewAttacher attacher, FlingRunnable runnable) {
        attacher.currentFlingRunnable = runnable;
    }

    public static int getImageViewWidth(PhotoViewAttacher attacher, ImageView view) {
        // Widths and heights here exclude padding, matching the area the base fit uses.
        return view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
    }

    public static int getImageViewHeight(PhotoViewAttacher attacher, ImageView view) {
        return view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
    }

    public static void cancelFling(PhotoViewAttacher attacher) {
        if (attacher.currentFlingRunnable != null) {
            // Clearing the field also stops a frame that is already posted, because
            // FlingRunnable.run returns when it is no longer the current one.
            attacher.currentFlingRunnable.scroller.forceFinished(true);
            attacher.currentFlingRunnable = null;
        }
    }

    public static void cancelScaleAnimation(PhotoViewAttacher attacher) {
        if (attacher.scaleAnimation != null) {
            // Removing the callback drops the animation's next scheduled frame.
            attacher.imageView.removeCallbacks(attacher.scaleAnimation);
            attacher.scaleAnimation = null;
        }
    }

    /** A drag starts: a running fling stops. */
    public static void prepareDrag(PhotoViewAttacher attacher) {
        cancelFling(attacher);
    }

    public static void onPhotoTap(PhotoViewAttacher attacher) {
        attacher.photoTaps++;
    }

    public static void onOutsidePhotoTap(PhotoViewAttacher attacher) {
        attacher.outsidePhotoTaps++;
    }

    /** A fling gesture was seen; TouchHandler starts the fling itself when the finger lifts. */
    public static void onFlingGesture(PhotoViewAttacher attacher) {
        attacher.blockParentIntercept = false;
    }

    public static void checkAndDisplayMatrix(PhotoViewAttacher attacher) {
        // The image matrix is updated only when there is a drawable; otherwise nothing is shown or
        // changed.
        if (attacher.checkMatrixBounds()) {
            attacher.imageView.setImageMatrix(attacher.getDrawMatrix());
        }
    }

    // Scales.

    public float getMinimumScale() {
        return minScale;
    }

    public float getMediumScale() {
        return midScale;
    }

    public float getMaximumScale() {
        return maxScale;
    }

    public float getScale() {
        suppMatrix.getValues(matrixValues);
        float scaleX = matrixValues[Matrix.MSCALE_X];
        float skewY = matrixValues[Matrix.MSKEW_Y];
        // Using the length of the first column gives the scale even under rotation: scaleX 0.6 and
        // skewY 0.8 give 1.0.
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    /** Zooms to scale around (focalX, focalY), in steps over 200 ms when animate is set. */
    public void setScale(final float scale, final float focalX, final float focalY, boolean animate) {
        // No clamping: with a maximum of 3, setScale(4) leaves the picture as it is.
        if (scale < minScale || scale > maxScale) {
            return;
        }
        cancelScaleAnimation(this);
        if (!animate) {
            // setScale replaces all of suppMatrix, so the pan is lost; the bounds check then
            // re-centres the picture or pulls it back inside the view.
            suppMatrix.setScale(scale, scale, focalX, focalY);
            checkAndDisplayMatrix(this);
            return;
        }
        final float from = getScale();
        final long start = System.currentTimeMillis();
        scaleAnimation = new Runnable() {
            @Override
            public void run() {
                float t = Math.min(1f, (System.currentTimeMillis() - start) / 200f);
                float target = from + (scale - from) * t;
                // postScale multiplies the current scale, so dividing the target by the current
                // scale lands on the target: from 1 to 3, half way gives a target of 2, and at a
                // current 1.4 the step is about 1.43.
                float step = target / getScale();
                suppMatrix.postScale(step, step, focalX, focalY);
                if (t == 1f) {
                    // The last step ends on scale itself, which rounding would leave just short.
                    suppMatrix.getValues(matrixValues);
                    matrixValues[Matrix.MSCALE_X] = matrixValues[Matrix.MSCALE_Y] = scale;
                    suppMatrix.setValues(matrixValues);
                }
                checkAndDisplayMatrix(PhotoViewAttacher.this);
                if (t < 1f) {
                    // Later frames follow the display's frame timing until t reaches 1.
                    imageView.postOnAnimation(this);
                } else {
                    scaleAnimation = null;
                }
            }
        };
        imageView.post(scaleAnimation);
    }

    public Matrix getDrawMatrix() {
        // postConcat applies suppMatrix after the fit, so zoom and pan act in view pixels.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    /** Where the picture is drawn in the view now, or null without a picture. */
    public RectF getDisplayRect() {
        // The bounds check shifts suppMatrix, but the view's image matrix is not updated here.
        checkMatrixBounds();
        return displayRect(getDrawMatrix());
    }

    private RectF displayRect(Matrix matrix) {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return null;
        }
        // The same RectF is refilled on every call, so a caller that keeps the result sees it
        // change.
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(displayRect);
        return displayRect;
    }

    /** Keeps the picture centred where it is smaller than the view and its edges inside otherwise. */
    private boolean checkMatrixBounds() {
        RectF rect = displayRect(getDrawMatrix());
        if (rect == null) {
            return false;
        }
        int viewWidth = getImageViewWidth(this, imageView);
        int viewHeight = getImageViewHeight(this, imageView);
        float deltaX = 0;
        float deltaY = 0;
        // A picture shorter than the view is centred: in a view 1000 high, a picture 600 high with
        // top 50 moves by 150 so its top is at 200. A taller picture has a gap at its top or
        // bottom closed.
        if (rect.height() <= viewHeight) {
            deltaY = (viewHeight - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            deltaY = -rect.top;
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom;
        }
        // Horizontally the same rules apply, and the branch taken also records which edge, if any,
        // the picture rests against.
        if (rect.width() <= viewWidth) {
            deltaX = (viewWidth - rect.width()) / 2 - rect.left;
            scrollEdge = EDGE_BOTH;
        } else if (rect.left > 0) {
            deltaX = -rect.left;
            scrollEdge = EDGE_LEFT;
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right;
            scrollEdge = EDGE_RIGHT;
        } else {
            scrollEdge = EDGE_NONE;
        }
        // One combined shift; callers display it through checkAndDisplayMatrix.
        suppMatrix.postTranslate(deltaX, deltaY);
        return true;
    }

    /** Fits the picture in the view, centred, and forgets the user's zoom. */
    public void updateBaseMatrix() {
        Drawable d = imageView.getDrawable();
        baseMatrix.reset();
        suppMatrix.reset();
        if (d != null) {
            RectF source = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF target = new RectF(0, 0, getImageViewWidth(this, imageView), getImageViewHeight(this, imageView));
            // CENTER keeps the aspect ratio: a 2000 by 1000 picture in a 1000 by 1000 view becomes
            // 1000 by 500, 250 from the top.
            baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        }
        // Both matrices are reset first, so a refit also discards any zoom.
        checkAndDisplayMatrix(this);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        onLongClickListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (imageView.getDrawable() == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && v.getParent() != null) {
            // From finger-down the parent is asked not to steal the gesture, and a running fling
            // stops so the touch holds the picture.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            cancelFling(this);
        }
        boolean handled = scaleDragDetector.onTouchEvent(event);
        // Both detectors receive every event, because the first result is stored before the second
        // call rather than short-circuited.
        return gestureDetector.onTouchEvent(event) || handled;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a real change of bounds refits, because a refit resets the user's zoom.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            updateBaseMatrix();
        }
    }

    /** Moves the picture along a fling, frame by frame, until the scroller stops. */
    public class FlingRunnable implements Runnable {
        public final OverScroller scroller;
        public int currentX;
        public int currentY;

        public FlingRunnable(Context context) {
            scroller = new OverScroller(context);
        }

        @Override
        public void run() {
            // A runnable that has been replaced or cancelled stops without moving the picture.
            if (scroller.isFinished() || currentFlingRunnable != this) {
                return;
            }
            if (scroller.computeScrollOffset()) {
                int newX = scroller.getCurrX();
                int newY = scroller.getCurrY();
                // The picture moves by the scroller's change with the sign reversed: if the
                // scroller goes from 0 to 30, the picture moves 30 to the left.
                suppMatrix.postTranslate(currentX - newX, currentY - newY);
                checkAndDisplayMatrix(PhotoViewAttacher.this);
                currentX = newX;
                currentY = newY;
                // Reposting stops once computeScrollOffset returns false; the field still holds
                // this runnable until it is cancelled or replaced.
                imageView.postOnAnimation(this);
            }
        }
    }
}
