/*
 * Handles the free-friend-count reply by showing a confirm dialog whose add_friend_tip message
 * embeds the remaining free count, with an empty title and Think_again and sure as the buttons;
 * confirming is handled by VoiceGroupFreeFriendsListener.
 */
package app.live.listener;

import app.api.HttpCallback;
import app.net.ApiClient;
import app.ui.BaseView;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.FreeFriendsCountModel;

public class AddFriendTipCallback extends HttpCallback<FreeFriendsCountModel> {
    public final ContactMenuDismissClick host;

    public AddFriendTipCallback(ContactMenuDismissClick host, BaseView baseView) {
        super(baseView);
        this.host = host;
    }

    @Override
    public void onSuccess(FreeFriendsCountModel freeFriendsCount) {
        // The same entity object goes to the listener, so confirming acts on the count shown in
        // the message and does not fetch a new one.
        FreeFriendsCountModel.FreeFriendsCountEntity entity = freeFriendsCount.getData();
        ApiClient.showConfirmDialog(host.dialog.owner.activity, "", String.format(host.dialog.owner.activity.getResources().getString(R.string.add_friend_tip), String.valueOf(entity.getFreeCount())), host.dialog.owner.activity.getResources().getString(R.string.Think_again),
                host.dialog.owner.activity.getResources().getString(R.string.sure), new VoiceGroupFreeFriendsListener(this, entity));
    }
}
