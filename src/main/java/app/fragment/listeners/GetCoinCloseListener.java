/*
 * Listens on the coin dialog's close icon; onSingleClick dismisses the GetCoinDialog given to the
 * constructor and does nothing else.
 */
package app.fragment.listeners;

import android.view.View;

import app.ui.text.SafeClickListener;

public class GetCoinCloseListener extends SafeClickListener {
    public final GetCoinDialog dialog;

    public GetCoinCloseListener(GetCoinDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        dialog.dismiss();
    }
}
