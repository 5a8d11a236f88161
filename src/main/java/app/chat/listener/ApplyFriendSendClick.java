/*
 * Send button of ApplyFriendActivity: it requests friendship with friendId through ImFacade. The
 * text typed in etApplyContent is used as the request message, and ApplyFriendResultCallback
 * handles the outcome.
 */
package app.chat.listener;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.ApplyFriendActivity;

import app.im.wrapper.ImFacade;

public class ApplyFriendSendClick implements View.OnClickListener {
    public final ApplyFriendActivity activity;
    public final int friendId;

    public ApplyFriendSendClick(ApplyFriendActivity activity, int friendId) {
        this.activity = activity;
        this.friendId = friendId;
    }

    @Override
    public void onClick(View v) {
        // friendId is passed as its decimal string, so 1024 becomes "1024".
        ImFacade.addFriend(String.valueOf(friendId), activity.etApplyContent.getText().toString(), new ApplyFriendResultCallback(this));
    }
}
