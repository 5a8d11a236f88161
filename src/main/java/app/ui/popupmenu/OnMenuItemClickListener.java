/*
 * Callback for a popup menu row click, receiving the row view and its position.
 */
package app.ui.popupmenu;

import android.view.View;

public interface OnMenuItemClickListener {
    void onItemClick(View view, int position);
}
