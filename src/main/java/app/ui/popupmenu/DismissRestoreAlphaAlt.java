/*
 * Dismiss listener attached by MenuPopup.showCentered. On close it sets the activity window's
 * alpha back to 1, the same as DismissRestoreAlpha.
 */
package app.ui.popupmenu;

import android.app.Activity;
import android.widget.PopupWindow;

public class DismissRestoreAlphaAlt implements PopupWindow.OnDismissListener {

    public final MenuPopup popup;
    public final Activity activity;

    public DismissRestoreAlphaAlt(MenuPopup menuPopup, Activity activity) {
        this.popup = menuPopup;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        popup.setWindowAlpha(activity, 1f);
    }
}
