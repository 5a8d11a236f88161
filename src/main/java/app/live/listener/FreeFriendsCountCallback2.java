/*
 * Handles the free-friend-count response. It reads the count from FreeFriendsCountModel and shows
 * a confirm dialog whose message fills the add_friend_tip format with that count.
 * AddFriendConfirmListener handles OK and receives both this callback and the count entity. The
 * activity is reached through the chain holder.holder.owner.helper.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.FreeFriendsCountModel;

import app.api.HttpCallback;
import app.net.ApiClient;
import app.ui.BaseView;

/**
 * 获取免费好友数量回调
 */
public class FreeFriendsCountCallback2 extends HttpCallback {
    public final FreeFriendsCountClickListener2 holder;

    public FreeFriendsCountCallback2(FreeFriendsCountClickListener2 holder, BaseView baseView) {
        super(baseView);
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object model) {
        // onSuccess expects a FreeFriendsCountModel; getData gives the entity whose count fills
        // the tip.
        FreeFriendsCountModel.FreeFriendsCountEntity freeCount = ((FreeFriendsCountModel) model).getData();
        // For example, a count of 3 becomes "3" through String.valueOf and fills the format slot
        // of add_friend_tip.
        ApiClient.showConfirmDialog(holder.holder.owner.helper.activity, "",
                String.format(holder.holder.owner.helper.activity.getResources().getString(R.string.add_friend_tip),String.valueOf(freeCount.getFreeCount()))
                , holder.holder.owner.helper.activity.getResources().getString(R.string.Think_again)
                , holder.holder.owner.helper.activity.getResources().getString(R.string.sure)
                , new AddFriendConfirmListener(this, freeCount));
    }
}
