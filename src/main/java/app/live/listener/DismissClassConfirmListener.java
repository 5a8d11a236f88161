/*
 * Handles the dismiss-class confirmation. OK exits the live room with a null callback and then
 * finishes the anchor activity. Cancel does nothing, so the class keeps running.
 */
package app.live.listener;

import app.base.util.ConfirmDialogListener;
import app.base.util.activity.ActivityHolder;

public class DismissClassConfirmListener implements ConfirmDialogListener {
    public final DismissClassClick presenter;

    public DismissClassConfirmListener(DismissClassClick dismissClassClick) {
        this.presenter = dismissClassClick;
    }

    @Override
    public void okClicked() {
        presenter.presenter.activity.getLiveRoom().exitRoom(null);
        ActivityHolder.instance.finishActivity(presenter.presenter.activity);
    }

    @Override
    public void cancelClicked() {
    }
}
