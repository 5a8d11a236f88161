package app.main.core.module.home.live.callback;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAnchorActivity;

import app.live.listener.AddFriendCallback4;
import app.ui.BaseView;

/** The friend request from the voice class was paid for: it goes to the member. */
public class GiftQueryCallback extends AddFriendCallback4 {

    public GiftQueryCallback(VoiceLiveClassAnchorActivity activity, BaseView baseView, String userId) {
        super(activity, baseView, userId);
    }
}
