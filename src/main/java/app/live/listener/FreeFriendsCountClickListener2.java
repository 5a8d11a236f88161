/*
 * Starts the add-friend flow from UserDetailDialog4. A tap asks the server for the logged-in
 * user's free friend count, and FreeFriendsCountCallback2 then shows the confirm dialog with the
 * answer.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;

import app.ui.text.SafeClickListener;
import app.net.ApiClient;

public class FreeFriendsCountClickListener2 extends SafeClickListener {
    public final UserDetailDialog4 holder;

    /** The same dialog, as its confirm listener names it. */
    public final UserDetailDialog4 detailDialog;

    public FreeFriendsCountClickListener2(UserDetailDialog4 holder) {
        this.holder = holder;
        this.detailDialog = holder;
    }

    @Override
    public void onSingleClick(View v) {
        // The token and the user id both come from the login result of the activity reached
        // through holder.owner.helper. The id goes through Integer.valueOf, and the callback gets
        // a null BaseView.
        ApiClient.getFreeFriendsCount(BaseVideoChatGroupActivity.getLoginResult(holder.owner.helper.activity).getUserToken()
                , Integer.valueOf(BaseVideoChatGroupActivity.getLoginResult(holder.owner.helper.activity).getUserInfoEntity().getUser_id()), new FreeFriendsCountCallback2(this, null));
    }
}
