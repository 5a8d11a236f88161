/*
 * Confirm-dialog listener for spending a free friend request, reaching the detail dialog through
 * parent.owner.dialog. On OK it either starts the gift-sending path for that dialog's user or
 * tells the user that no free uses remain.
 */
package app.live.listener;

import android.content.Context;

import app.base.util.ConfirmDialogListener;
import app.common.CommonUtils;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.MenberListActivity;
import com.pelvelin.base_lib.model.home.FreeFriendsCountModel;

public class FreeFriendClickListener implements ConfirmDialogListener {
    public final FreeFriendsCountCallback parent;
    public final FreeFriendsCountModel.FreeFriendsCountEntity entity;

    public FreeFriendClickListener(FreeFriendsCountCallback parent, FreeFriendsCountModel.FreeFriendsCountEntity entity) {
        this.parent = parent;
        this.entity = entity;
    }

    @Override
    public void okClicked() {
        // Any count above zero proceeds; zero or a negative count takes the toast branch. The
        // target user id is converted to a string for sendGiftFrom.
        if (entity.getFreeCount() > 0) {
            MenberListActivity.sendGiftFrom(parent.owner.dialog.activity,
                    parent.owner.dialog.hostContext,
                    String.valueOf(parent.owner.dialog.userInfo.getUser_id())
            );
        } else {// 当次数用尽时候
            Context hostContext = parent.owner.dialog.hostContext;
            CommonUtils.toastResource(hostContext,
                    R.string.frees_add_friend,
                    hostContext
            );
        }
    }

    /**
     * Cancel needs no action.
     */
    @Override
    public void cancelClicked() {

    }
}
