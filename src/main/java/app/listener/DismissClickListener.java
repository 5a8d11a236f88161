/*
 * Closes the ApkUpdateDialog it was built with; ApkUpdateDialog attaches it to the close icon.
 */
package app.listener;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final ApkUpdateDialog dialog;

    public DismissClickListener(ApkUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();

    }

}
