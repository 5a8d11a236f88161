/*
 * Confirm handler for dismissing the room: OK exits the live room with a null callback and then
 * passes the anchor activity to ActivityHolder.jump, while cancel does nothing.
 */
package app.live.listener;

import app.base.util.ConfirmDialogListener;
import app.base.util.activity.ActivityHolder;

public class DismissRoomOkListener implements ConfirmDialogListener {

    public final DismissRoomClickListener owner;

    public DismissRoomOkListener(DismissRoomClickListener owner) {

        this.owner = owner;
    }

    @Override
    public void okClicked() {

        owner.owner.activity.getLiveRoom().exitRoom(null);
        ActivityHolder.instance.jump(owner.owner.activity);

    }

    @Override
    public void cancelClicked() {

    }
}
