/*
 * Confirm handler for the free-friends-count dialog in the voice anchor class. On OK it sends a
 * gift to the selected user's token through the anchor activity and closes the user dialog. Cancel
 * does nothing.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAnchorActivity;
import com.pelvelin.base_lib.model.home.FreeFriendsCountModel;

import app.base.util.ConfirmDialogListener;

public class FreeCountConfirmListener implements ConfirmDialogListener {
    public final FreeFriendsCountDialogCallback presenter;
    public final FreeFriendsCountModel.FreeFriendsCountEntity entity;

    public FreeCountConfirmListener(FreeFriendsCountDialogCallback freeFriendsCountDialogCallback, FreeFriendsCountModel.FreeFriendsCountEntity entity) {
        this.presenter = freeFriendsCountDialogCallback;
        this.entity = entity;
    }

    @Override
    public void okClicked() {
        // With a free count of 0 or less, OK does nothing and the user dialog stays open.
        if (entity.getFreeCount() > 0) {
            VoiceLiveClassAnchorActivity.sendGift(presenter.listener.host.host.activity,
                    presenter.listener.host.host.userToken);
            presenter.listener.host.dismiss();
        }
    }

    @Override
    public void cancelClicked() {
    }
}
