/*
 * Runs after the server accepts a gift sent to one member. It formats an announcement that names
 * the gift and the recipient, packs it with the gift and the count into a payload string,
 * broadcasts that string to the room, and replays it locally as the logged-in user's own gift.
 */
package app.live.listener;

import android.text.TextUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;

/** The gift to one member was paid: the room is told (custom message 6) and it shows here too. */
public class UserGiftCallback extends HttpCallback {
    public final VoiceLiveClassAudienceActivity activity;
    public final GiftBean gift;
    public final UserInfoEntity user;
    public final Integer count;

    public UserGiftCallback(VoiceLiveClassAudienceActivity activity, BaseView baseView, GiftBean gift, UserInfoEntity user, Integer count) {
        super(baseView);
        this.activity = activity;
        this.gift = gift;
        this.user = user;
        this.count = count;
    }

    @Override
    public void onSuccess(Object result) {
        // The recipient is named by nickname, or by user id when the nickname is empty. For
        // example, an empty nickname with id 42 gives "42".
        MLVBLiveRoomImpl.LiveGiftMessageEntity giftMsg = CommonUtils.createGiftMessage(String.format(
                activity.getResources().getString(R.string.send_gift_to_user), gift.getGift_name(),
                TextUtils.isEmpty(user.getNick_name()) ? String.valueOf(user.getUser_id()) : user.getNick_name()));
        giftMsg.setGiftNum(String.valueOf(count));
        String giftMsgStr = CommonUtils.buildGiftMessageData(gift, giftMsg, giftMsg);
        // A null callback is passed, so this method learns nothing of how the send turned out.
        activity.getLiveRoom().sendRoomCustomMsg(String.valueOf(6), giftMsgStr, null);
        // The local copy uses the same payload string, with the logged-in user's id, nickname and
        // avatar as the sender, so the giver sees what the room was sent.
        activity.onGiftReceived(String.valueOf(activity.getLoginUser().getUserInfoEntity().getUser_id()),
                activity.getLoginUser().getUserInfoEntity().getNick_name(),
                activity.getLoginUser().getUserInfoEntity().getAvatar(), giftMsgStr);
    }
}
