/*
 * Closes the given FirstEnterClassDialog2 when its bound view is tapped, with no other effect.
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;

public class DismissClickListener3 extends SafeClickListener {

    /**
     * Dialog this listener closes; it is never replaced.
     */
    public final FirstEnterClassDialog2 dialog;

    public DismissClickListener3(FirstEnterClassDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        dialog.dismiss();
    }
}
