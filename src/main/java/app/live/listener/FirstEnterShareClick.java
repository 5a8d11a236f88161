/*
 * Listener that FirstEnterClassDialog attaches to its share button as that button's click handler.
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;

public class FirstEnterShareClick extends SafeClickListener {
    public FirstEnterShareClick(FirstEnterClassDialog dialog) {

    }

    @Override
    public void onSingleClick(View v) {
    }
}
