/*
 * HTTP callback for the free-friend count query started by FreeFriendsCountClickListener. On
 * success it shows a confirm dialog whose message embeds the remaining free count, and it passes
 * the fetched entity on to FreeCountConfirmListener.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.FreeFriendsCountModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.net.ApiClient;

public class FreeFriendsCountDialogCallback extends HttpCallback {

    public final FreeFriendsCountClickListener listener;

    public FreeFriendsCountDialogCallback(FreeFriendsCountClickListener listener, BaseView view) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object response) {
        FreeFriendsCountModel.FreeFriendsCountEntity entity = ((FreeFriendsCountModel) response).getData();
        BaseActivity activity = listener.host.host.activity;
        // add_friend_tip is used as a format pattern, so it needs a placeholder for the count
        // string; for example, a count of 2 is inserted as "2". The title is empty, and the two
        // buttons read "think again" and "sure".
        ApiClient.showConfirmDialog(activity, "", String.format(activity.getResources().getString(R.string.add_friend_tip), String.valueOf(entity.getFreeCount())), listener.host.host.activity.getResources().getString(R.string.Think_again), listener.host.host.activity.getResources().getString(R.string.sure), new FreeCountConfirmListener(FreeFriendsCountDialogCallback.this, entity));
    }
}
