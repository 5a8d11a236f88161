/*
 * Turns raw touch events on a zoomable image into drags, flings and pinches. Each event goes first
 * to a ScaleGestureDetector, built around a ScaleGestureListener that wraps this handler, and then
 * to handleTouch. handleTouch follows one active pointer. Once movement passes the touch slop, it
 * moves the image by the finger's delta; on release it starts a fling from the measured velocity.
 * Drags and flings reach the image through the PhotoViewAttacher held by the listener, so the
 * listener must be an ImageScaleListener.
 */
package app.ui.gesture;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public class TouchHandler {

    /**
     * handleTouch casts this to ImageScaleListener to reach the attacher, so any other
     * ScaleListener fails once a drag starts.
     */
    public ScaleListener listener; //手势回调
    public final ScaleGestureDetector scaleDetector;
    /**
     * Obtained on ACTION_DOWN, then recycled and set to null on ACTION_UP or ACTION_CANCEL; it is
     * null between gestures.
     */
    public VelocityTracker velocityTracker; //速度追踪
    /**
     * Becomes true once the pointer has moved at least touchSlop from the last recorded point, and
     * is reset only by the next ACTION_DOWN.
     */
    public boolean isDragging; //拖拽状态
    /**
     * -1 means no pointer is being tracked.
     */
    public int activePointerId = -1; //检测的指针id
    /**
     * Recomputed after every handled event from activePointerId, and read by getActiveX and
     * getActiveY.
     */
    public int activePointerIndex = 0; //默认的指针索引
    /**
     * Speed in pixels per second, scaled for the screen, that the faster axis must reach on
     * release to start a fling.
     */
    public final float minVelocity; //最小速度
    /**
     * Distance in pixels a pointer must travel before a move counts as a drag.
     */
    public final float touchSlop; //touch距离
    /**
     * Active pointer position at the last recorded step; ACTION_MOVE measures its deltas from
     * here.
     */
    public float lastX, lastY;

    public TouchHandler(Context context, ScaleListener listener) {
        ViewConfiguration config = ViewConfiguration.get(context);
        minVelocity = config.getScaledMinimumFlingVelocity();
        touchSlop = config.getScaledTouchSlop();
        this.listener = listener;
        ScaleGestureListener mScaleListener = new ScaleGestureListener(this);
        scaleDetector = new ScaleGestureDetector(context, mScaleListener);
    }

    /**
     * Reads the active pointer's X. If reading with the stored index throws, it falls back to the
     * event's first pointer.
     */
    public final float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    /**
     * True while the platform detector is in the middle of a pinch.
     */
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    /**
     * Always reports the event as consumed. An IllegalArgumentException from either step is
     * swallowed, which drops the rest of that event's handling.
     */
    public boolean onTouchEvent(MotionEvent mEvent) {
        try {
            //scaleDetector内部onTouch默认都消费了，所以利用下面的onTouch统一处理消费事件
            scaleDetector.onTouchEvent(mEvent);
            handleTouch(mEvent);
        } catch (IllegalArgumentException e) {
        }
        return true;
    }

    public final boolean handleTouch(MotionEvent ev) {
        // Masking strips the pointer-index bits, so multi-pointer actions match the plain action
        // constants.
        int action = (ev.getAction() & MotionEvent.ACTION_MASK);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Every new gesture starts by tracking the first pointer with a fresh velocity
                // tracker.
                activePointerId = ev.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }
                lastX = getActiveX(ev);
                lastY = getActiveY(ev);
                isDragging = false;
                break;

            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                // Deltas are measured from the last point where a drag step was applied, so small
                // moves before the slop is passed add up. Example: with touchSlop 8, moves of 3
                // then 5 px along x give deltas 3 and 8, and the second one starts the drag.
                final float dx = x - lastX, dy = y - lastY;

                if (!isDragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (isDragging) {
                    ImageScaleListener scaleListener = (ImageScaleListener) listener;
                    PhotoViewAttacher attacher = scaleListener.attacher;
                    // Move the image unless a scale gesture is running
                    if (!PhotoViewAttacher.getScaleDragDetector(attacher).isScaling()) {
                        PhotoViewAttacher.prepareDrag(attacher);
                        PhotoViewAttacher.getSuppMatrix(attacher).postTranslate(dx, dy);
                        PhotoViewAttacher.checkAndDisplayMatrix(attacher);
                        ViewParent parent = PhotoViewAttacher.getImageView(attacher).getParent();
                        // This applies only when the attacher allows edge intercepts, no pinch is
                        // running and no block is set. The parent may then intercept if the image
                        // is at both edges, at the left edge with a rightward move of at least 1
                        // px, or at the right edge with a leftward move of at least 1 px. If the
                        // edge test fails, nothing is requested. If the outer condition fails, the
                        // parent is told not to intercept.
                        if (PhotoViewAttacher.isAllowParentInterceptOnEdge(attacher)
                                && !PhotoViewAttacher.getScaleDragDetector(attacher).isScaling()
                                && !PhotoViewAttacher.isBlockParentIntercept(attacher)) {
                            // Let the parent take over when the image is at the scrolled edge
                            if ((PhotoViewAttacher.getScrollEdge(attacher) == PhotoViewAttacher.EDGE_BOTH
                                    || PhotoViewAttacher.getScrollEdge(attacher) == PhotoViewAttacher.EDGE_LEFT && dx >= 1.0F
                                    || PhotoViewAttacher.getScrollEdge(attacher) == PhotoViewAttacher.EDGE_RIGHT && dx <= -1.0F)
                                    && parent != null) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        } else if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    lastX = x;
                    lastY = y;

                    // Only drag moves feed the tracker, so the fling speed reflects the drag
                    // alone.
                    if (null != velocityTracker) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL:
                // A cancel stops tracking without any fling.
                activePointerId = -1;
                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                // A release that never became a drag does not fling.
                if (isDragging) {
                    if (null != velocityTracker) {
                        lastX = getActiveX(ev);
                        lastY = getActiveY(ev);

                        // Compute velocity within the last 1000ms
                        velocityTracker.addMovement(ev);
                        // 1000 gives velocity in pixels per second, the same unit as minVelocity.
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker
                                .getYVelocity();

                        // If the velocity is greater than minVelocity, perform a fling
                        if ((Math.max(Math.abs(vX), Math.abs(vY)) >= minVelocity)) {
                            ImageScaleListener scaleListener = (ImageScaleListener) listener;
                            PhotoViewAttacher attacher = scaleListener.attacher;
                            // A new FlingRunnable replaces the attacher's current one; it is then
                            // configured and posted to the image view.
                            PhotoViewAttacher.setCurrentFlingRunnable(attacher,
                                    attacher.new FlingRunnable(PhotoViewAttacher.getImageView(attacher).getContext()));
                            PhotoViewAttacher.FlingRunnable flingRunnable = PhotoViewAttacher.getCurrentFlingRunnable(attacher);
                            int viewWidth = PhotoViewAttacher.getImageViewWidth(attacher, PhotoViewAttacher.getImageView(attacher));
                            int viewHeight = PhotoViewAttacher.getImageViewHeight(attacher, PhotoViewAttacher.getImageView(attacher));
                            // Velocities are negated because the scroller tracks the scroll
                            // offset, the negated image edge, which moves opposite to the finger.
                            int velocityX = (int) -vX;
                            int velocityY = (int) -vY;
                            RectF rect = attacher.getDisplayRect();
                            if (rect != null) {
                                // Example: a view 1000 wide showing an image drawn 1500 wide with
                                // its left edge at -200 gives startX 200, minX 0 and maxX 500.
                                int startX = Math.round(-rect.left);
                                int maxX;
                                int minX;
                                if (viewWidth < rect.width()) {
                                    maxX = Math.round(rect.width() - viewWidth);
                                    minX = 0;
                                } else {
                                    maxX = startX;
                                    minX = maxX;
                                }
                                int startY = Math.round(-rect.top);
                                int maxY;
                                int minY;
                                if (viewHeight < rect.height()) {
                                    maxY = Math.round(rect.height() - viewHeight);
                                    minY = 0;
                                } else {
                                    maxY = startY;
                                    minY = maxY;
                                }
                                flingRunnable.currentX = startX;
                                flingRunnable.currentY = startY;
                                // Only fling when there is room to scroll
                                if (startX != maxX || startY != maxY) {
                                    flingRunnable.scroller.fling(startX, startY, velocityX, velocityY,
                                            minX, maxX, minY, maxY, 0, 0);
                                }
                            }
                            PhotoViewAttacher.getImageView(attacher).post(PhotoViewAttacher.getCurrentFlingRunnable(attacher));
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    // This also covers releases that did not fling.
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // The lifted pointer's index is packed into the action's upper bits.
                final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
        }

        // Runs after every action. With no tracked pointer it looks up id 0, and an id that is not
        // in the event gives -1.
        activePointerIndex = ev.findPointerIndex(activePointerId != -1 ? activePointerId : 0);

        return true;

    }
}
