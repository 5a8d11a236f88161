package app.base.util;

import android.content.DialogInterface;

/** The "cancel" button of a system dialog: closes it. */
public class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
