/*
 * When the menu popup closes, restores the activity window to full opacity, undoing the 0.5 alpha
 * that MenuPopup.show sets before showing the menu.
 */
package app.ui.popupmenu;

import android.app.Activity;
import android.widget.PopupWindow;

public class DismissRestoreAlpha implements PopupWindow.OnDismissListener {

    public final MenuPopup popup;
    public final Activity activity;

    public DismissRestoreAlpha(MenuPopup menuPopup, Activity activity) {
        this.popup = menuPopup;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        popup.setWindowAlpha(activity, 1f);
    }
}
