/*
 * Handles the free friend-add count fetched after the recharge button in the user detail dialog is
 * clicked. The count is shown in a confirm dialog, and its OK action goes to
 * FreeFriendClickListener together with the same response data.
 */
package app.live.listener;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.FreeFriendsCountModel;

import app.api.HttpCallback;
import app.net.ApiClient;
import app.ui.BaseView;

public class FreeFriendsCountCallback extends HttpCallback<FreeFriendsCountModel> {

    public final RechargeClickListener owner;

    public FreeFriendsCountCallback(RechargeClickListener owner, BaseView mContext) {
        super(mContext);
        this.owner = owner;
    }

    @Override
    public void onSuccess(FreeFriendsCountModel model) {
        FreeFriendsCountModel.FreeFriendsCountEntity data = model.getData();

        Context context = owner.host.context;
        // The free count is inserted into the add_friend_tip string, so a count of 3 becomes the
        // text "3".
        ApiClient.showConfirmDialog(context, "",
                String.format(context.getResources().
                        getString(R.string.add_friend_tip), String.valueOf(data.getFreeCount())), owner.host.context.getResources().getString(R.string.Think_again),
                owner.host.context.getResources().getString(R.string.sure), new FreeFriendClickListener(this, data));


    }
}
