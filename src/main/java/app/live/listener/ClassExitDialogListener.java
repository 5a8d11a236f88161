/*
 * Dialog button listener for the multimedia video class. Any click makes the activity's TIC
 * manager send its offline record info; the which argument is not checked.
 */
package app.live.listener;

import android.content.DialogInterface;

import com.jaltelin.qmore.module.home.activity.live.BaseMutiMediaVideoClassActivity;

public class ClassExitDialogListener implements DialogInterface.OnClickListener {
    public final BaseMutiMediaVideoClassActivity activity;

    public ClassExitDialogListener(BaseMutiMediaVideoClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        BaseMutiMediaVideoClassActivity.ticManagerOf(activity).sendOfflineRecordInfo();
    }
}
