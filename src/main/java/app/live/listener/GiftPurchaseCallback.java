package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;

import app.ui.BaseView;

/** The friend request was paid for (a free one or a gift): the request goes to the member. */
public class GiftPurchaseCallback extends AddFriendCallback4 {

    public GiftPurchaseCallback(VoiceLiveClassAudienceActivity activity, BaseView baseView, String userId) {
        super(activity, baseView, userId);
    }
}
