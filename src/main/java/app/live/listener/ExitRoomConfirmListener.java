/*
 * On OK of the dismiss-room confirm dialog, leaves the live room and finishes the activity, which
 * it reaches through ConfirmDismissRoomClickListener.holder. Cancel changes nothing.
 */
package app.live.listener;

import app.base.util.ConfirmDialogListener;
import app.base.util.activity.ActivityHolder;

public class ExitRoomConfirmListener implements ConfirmDialogListener {
    public final ConfirmDismissRoomClickListener listener;

    public ExitRoomConfirmListener(ConfirmDismissRoomClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void okClicked() {
        // exitRoom gets a null callback, so the activity finishes without waiting for the room to
        // confirm the exit.
        listener.holder.activity.getLiveRoom().exitRoom(null);
        ActivityHolder.ActivityJumper.finish(listener.holder.activity);
    }

    @Override
    public void cancelClicked() {
    }
}
