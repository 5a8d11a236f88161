/*
 * Confirm-dialog listener for a class interruption: OK exits the voice class room of the owning
 * task's activity, while cancel leaves the user in the room.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;

import app.base.util.ConfirmDialogListener;

public class ClassLeaveConfirmListener implements ConfirmDialogListener {

    public final ClassInterruptTask owner;

    public ClassLeaveConfirmListener(ClassInterruptTask owner) {
        this.owner = owner;
    }

    @Override
    public void okClicked() {
        VoiceLiveClassAudienceActivity.exitRoom(owner.activity);
    }

    @Override
    public void cancelClicked() {

    }
}
