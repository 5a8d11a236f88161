/*
 * Key listener for a CustomDialog that finishes the dialog's host Activity when the back key is
 * seen.
 */
package app.ui.animation.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 按返回键时关闭所在的Activity
 */
public class BackKeyListener implements DialogInterface.OnKeyListener {
    public final CustomDialog owner;

    public BackKeyListener(CustomDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ((Activity) owner.context).finish();
        }
        // Returning false leaves the event unconsumed, so the dialog's own back handling still
        // runs.
        return false;
    }
}
