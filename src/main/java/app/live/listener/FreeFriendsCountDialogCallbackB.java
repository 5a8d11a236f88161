/*
 * Free-friend count callback reached from LiveSceneRequestClickListener. On success it puts the
 * returned count into a confirm dialog, and FreeFriendsCountConfirmListener receives the entity to
 * decide whether OK adds the friend.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.FreeFriendsCountModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.net.ApiClient;

/**
 * 加好友回调
 */
public class FreeFriendsCountDialogCallbackB extends HttpCallback {

    public final LiveSceneRequestClickListener parent;

    public FreeFriendsCountDialogCallbackB(LiveSceneRequestClickListener parent, BaseView view) {
        super(view);
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object response) {
        FreeFriendsCountModel.FreeFriendsCountEntity entity = ((FreeFriendsCountModel) response).getData();
        BaseActivity hostActivity = parent.owner.host.activity;
        // String.valueOf turns the count, say 3, into "3" before it fills the add_friend_tip
        // pattern; the dialog title is empty and its buttons read "think again" and "sure".
        ApiClient.showConfirmDialog(hostActivity, "", String.format(hostActivity.getResources().getString(R.string.add_friend_tip), String.valueOf(entity.getFreeCount())), parent.owner.host.activity.getResources().getString(R.string.Think_again), parent.owner.host.activity.getResources().getString(R.string.sure), new FreeFriendsCountConfirmListener(this, entity));
    }
}
