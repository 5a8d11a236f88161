/*
 * Lets a floating action button be dragged within its parent while still acting as a button for
 * plain taps. A down records the finger's screen position and the button's position. Once a move
 * goes past the touch slop on either axis, the gesture becomes a drag that follows the finger,
 * clamped inside the parent, and is kept from the button's own handling. Without a drag, every
 * event goes to the normal button handling, so a tap clicks.
 */
package com.pelvelin.base_lib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A floating action button the user can drag about within its parent; a touch that does not move
 * past the touch slop is a click.
 */
public class DragFloatActionButton extends FloatingActionButton {

    /**
     * Screen (raw) coordinates are used because the button moves under the finger, so view-local
     * coordinates would shift with it.
     */
    public float downRawX;
    public float downRawY;
    public float startX;
    public float startY;
    public boolean dragging;

    public DragFloatActionButton(Context context) {
        super(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The gap in px between the button and the bottom of its parent. */
    public void setMarginBottom(int marginBottom) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Nothing happens when the parent's layout params carry no margins.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = marginBottom;
            setLayoutParams(params);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Once a drag starts it lasts for the rest of the gesture, even if the finger
                // comes back within the slop.
                if (dragging || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    dragging = true;
                    View parent = (View) getParent();
                    // The button is kept inside the parent. If the parent is narrower than the
                    // button, the bound goes negative and the max pins the button to 0.
                    setX(Math.max(0, Math.min(startX + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(startY + dy, parent.getHeight() - getHeight())));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Consuming the lift keeps super from firing a click after a drag. The pressed
                    // state is cleared by hand because super saw the down and set it.
                    setPressed(false);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
