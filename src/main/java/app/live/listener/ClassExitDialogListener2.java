/*
 * Confirm-dialog handler for leaving a multimedia video class. Confirming opens the class summary
 * and then closes the activity; cancelling does nothing.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseMutiMediaVideoClassActivity;

import app.base.util.ConfirmDialogListener;

public class ClassExitDialogListener2 implements ConfirmDialogListener {
    public final BaseMutiMediaVideoClassActivity activity;

    public ClassExitDialogListener2(BaseMutiMediaVideoClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked() {
        // The summary is launched from this activity before finish() closes it.
        BaseMutiMediaVideoClassActivity.startClassSummary(activity);
        activity.finish();
    }

    @Override
    public void cancelClicked() {
    }
}
