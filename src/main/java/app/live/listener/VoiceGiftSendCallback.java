/*
 * Runs after the server accepts a gift sent in the voice class. It formats the announcement, adds
 * the count, packs it with the gift into one payload string, sends that string to the room and
 * shows it locally as the logged-in user's gift.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;

/** The gift to the voice class was paid: the room is told (custom message 6) and it shows here too. */
public class VoiceGiftSendCallback extends HttpCallback {
    public final VoiceLiveClassAudienceActivity activity;
    /**
     * This flag only chooses the wording of the announcement: true uses R.string.In_the_member,
     * false uses R.string.whole_members.
     */
    public final boolean toAnchors;
    public final GiftBean gift;
    public final Integer count;

    public VoiceGiftSendCallback(VoiceLiveClassAudienceActivity activity, BaseView baseView, boolean toAnchors, GiftBean gift, Integer count) {
        super(baseView);
        this.activity = activity;
        this.toAnchors = toAnchors;
        this.gift = gift;
        this.count = count;
    }

    @Override
    public void onSuccess(Object result) {
        // The audience string fills the template's first slot and the gift name its second.
        MLVBLiveRoomImpl.LiveGiftMessageEntity giftMsg = CommonUtils.createGiftMessage(String.format(activity.getResources().getString(R.string.Send_to_ren_gift),
                toAnchors ? activity.getResources().getString(R.string.In_the_member) : activity.getResources().getString(R.string.whole_members), gift.getGift_name()));
        giftMsg.setGiftNum(String.valueOf(count));
        String giftMsgStr = CommonUtils.buildGiftMessageData(gift, giftMsg, giftMsg);
        // The send uses the same custom type, 6, and the same payload builder as the single-member
        // gift. No completion callback is given.
        activity.getLiveRoom().sendRoomCustomMsg(String.valueOf(6), giftMsgStr, null);
        // Replaying the same string locally keeps the sender's view the same as the room's.
        activity.onGiftReceived(String.valueOf(activity.getLoginUser().getUserInfoEntity().getUser_id()),
                activity.getLoginUser().getUserInfoEntity().getNick_name(),
                activity.getLoginUser().getUserInfoEntity().getAvatar(), giftMsgStr);
    }
}
