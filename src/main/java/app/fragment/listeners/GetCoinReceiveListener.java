/*
 * Listens on the coin dialog's receive text; onSingleClick dismisses the GetCoinDialog given to
 * the constructor and does nothing else.
 */
package app.fragment.listeners;

import android.view.View;

import app.ui.text.SafeClickListener;

public class GetCoinReceiveListener extends SafeClickListener {
    public final GetCoinDialog dialog;

    public GetCoinReceiveListener(GetCoinDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        dialog.dismiss();
    }
}
