/*
 * After the server records a gift the video class anchor sent to all members or to some of them,
 * builds a gift message naming the audience and the gift. It broadcasts the message to the room
 * and shows the same payload locally through onGiftReceived, with the logged-in user as sender.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

/**
 * 主播端发送给全部或部分用户--礼物回调
 */
public class VideoAnchorGiftCallback extends HttpCallback {

    public final VideoLiveClassAnchorActivity activity;
    public final boolean allMembers;
    public final GiftBean gift;
    public final Integer count;

    public VideoAnchorGiftCallback(VideoLiveClassAnchorActivity activity,
                                   BaseView baseView, boolean allMembers, GiftBean gift, Integer count) {
        super(baseView);
        this.activity = activity;
        this.allMembers = allMembers;
        this.gift = gift;
        this.count = count;
    }

    @Override
    public void onSuccess(Object result) {
        InsertInfoResultModel successModel = (InsertInfoResultModel) result;
        // allMembers picks the whole-members or in-member label as the first format argument; the
        // gift name is second.
        MLVBLiveRoomImpl.LiveGiftMessageEntity giftMsg = CommonUtils.createGiftMessage(String.format(activity.getResources().getString(R.string.Send_to_ren_gift),
                allMembers ? activity.getResources().getString(R.string.whole_members) : activity.getResources().getString(R.string.In_the_member), gift.getGift_name()));
        // The count is attached as a string field, e.g. 5 becomes "5".
        giftMsg.setGiftNum(String.valueOf(count));
        String giftMsgStr = CommonUtils.buildGiftMessageData(gift, giftMsg, giftMsg);
        // Sent to the room with command string "6" and a null callback; the same payload string is
        // then handed to onGiftReceived.
        activity.getLiveRoom().sendRoomCustomMsg(String.valueOf(6), giftMsgStr, null);
        // Sender id and nick name come from CommonUtils, and the avatar from the login user's info
        // entity.
        activity.onGiftReceived(CommonUtils.getUserId(activity), CommonUtils.getNickName(activity), activity.getLoginUser().getUserInfoEntity().getAvatar(), giftMsgStr);
    }
}
