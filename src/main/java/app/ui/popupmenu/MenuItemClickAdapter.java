/*
 * Forwards a menu row click, with the row view and its position, to the caller's listener if one
 * was given. It then dismisses the popup window stored in MenuPopup's static field.
 */
package app.ui.popupmenu;

import android.view.View;
import android.widget.AdapterView;

public class MenuItemClickAdapter implements AdapterView.OnItemClickListener {

    public final OnMenuItemClickListener listener;

    public MenuItemClickAdapter(MenuPopup menuPopup, OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            listener.onItemClick(view, position);
        }
        MenuPopup.popupWindow.dismiss();
    }
}
