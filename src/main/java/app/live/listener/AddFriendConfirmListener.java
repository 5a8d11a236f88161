/*
 * Handles the confirm dialog for adding a friend. On OK it either sends a gift for the selected
 * seat user or shows a toast, depending on the free count in the entity it was built with. Cancel
 * does nothing.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;
import com.pelvelin.base_lib.model.home.FreeFriendsCountModel;

import app.base.util.ConfirmDialogListener;
import app.common.CommonUtils;

public class AddFriendConfirmListener implements ConfirmDialogListener {
    public final FreeFriendsCountCallback2 owner;
    public final FreeFriendsCountModel.FreeFriendsCountEntity entity;

    public AddFriendConfirmListener(FreeFriendsCountCallback2 freeFriendsCountCallback, FreeFriendsCountModel.FreeFriendsCountEntity freeFriendsCountEntity) {
        this.owner = freeFriendsCountCallback;
        this.entity = freeFriendsCountEntity;
    }

    @Override
    public void okClicked() {
        // A free count of 1 or more takes the gift path; 0 or a negative count falls through to
        // the toast.
        if (entity.getFreeCount() > 0) {
            // The activity and the user key are reached through the callback's holder, its detail
            // dialog and that dialog's owner chain.
            BaseVideoChatGroupActivity.sendGift(owner.holder.detailDialog.owner.owner.activity, owner.holder.detailDialog.owner.key);
        } else {
            CommonUtils.showToast(owner.holder.detailDialog.owner.owner.activity, R.string.frees_add_friend, owner.holder.detailDialog.owner.owner.activity);
        }
    }

    @Override
    public void cancelClicked() {
    }
}
