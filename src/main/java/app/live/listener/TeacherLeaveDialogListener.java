package app.live.listener;

import app.base.util.ConfirmDialogListener;

/**
 * The one-button "the teacher has left" prompt of a video class audience (the class was
 * interrupted): the student acknowledges it and stays in the room, waiting for the teacher.
 */
public class TeacherLeaveDialogListener implements ConfirmDialogListener {

    public final TeacherLeaveTipRunnable owner;

    public TeacherLeaveDialogListener(TeacherLeaveTipRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void okClicked() {
        // The prompt closes itself; the room stays entered.
    }

    @Override
    public void cancelClicked() {
    }
}
