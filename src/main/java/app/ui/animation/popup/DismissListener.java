/*
 * Dismiss listener for AnchoredPopup that restores the host window to full opacity, but only when
 * the popup dimmed it.
 */
package app.ui.animation.popup;

import android.widget.PopupWindow;

public class DismissListener implements PopupWindow.OnDismissListener {
    public final AnchoredPopup owner;

    public DismissListener(AnchoredPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        if (owner.dimBackground) {
            // Uses the shared static context, so it acts on whichever Context the last Params set.
            owner.setWindowAlpha(AnchoredPopup.context, 1.0f);
        }
    }
}
