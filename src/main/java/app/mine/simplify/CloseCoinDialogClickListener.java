/*
 * Closes the coin reward dialog when its close icon is tapped, through SafeClickListener's
 * onSingleClick hook.
 */
package app.mine.simplify;

import android.view.View;

import app.ui.text.SafeClickListener;

public class CloseCoinDialogClickListener extends SafeClickListener {
    public final GetCoinDialog dialog;

    public CloseCoinDialogClickListener(GetCoinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        dialog.dismiss();
    }
}
