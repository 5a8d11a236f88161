/*
 * Dismisses the coin dialog when its receive button is tapped; this listener sends no request.
 */
package app.mine.simplify;

import android.view.View;

import app.ui.text.SafeClickListener;

public class ReceiveCoinClickListener extends SafeClickListener {
    public final GetCoinDialog dialog;

    public ReceiveCoinClickListener(GetCoinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        dialog.dismiss();
    }
}
