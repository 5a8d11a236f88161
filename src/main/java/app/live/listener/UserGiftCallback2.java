/*
 * After the server records a gift the video class anchor sent to one user, builds a gift message
 * from the gift and the recipient. It sends the message to the whole room as a custom message and
 * shows it locally through onGiftReceived as coming from the logged-in user.
 */
package app.live.listener;

import android.text.TextUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

/**
 * 发送给指定用户--礼物回调
 */
public class UserGiftCallback2 extends HttpCallback {

    public final VideoLiveClassAnchorActivity activity;
    public final GiftBean gift;
    public final UserInfoEntity user;
    public final Integer count;

    public UserGiftCallback2(VideoLiveClassAnchorActivity activity,
                             BaseView baseView, GiftBean gift, UserInfoEntity user, Integer count) {
        super(baseView);
        this.activity = activity;
        this.gift = gift;
        this.user = user;
        this.count = count;
    }

    @Override
    public void onSuccess(Object result) {
        InsertInfoResultModel successModel = (InsertInfoResultModel) result;
        // The recipient is named by nick name, or by numeric user id when the nick name is null or
        // empty. For example, an empty nick name with user id 42 puts "42" into the format after
        // the gift name.
        MLVBLiveRoomImpl.LiveGiftMessageEntity giftMsg = CommonUtils.createGiftMessage(String.format(
                activity.getResources().getString(R.string.send_gift_to_user), gift.getGift_name(),
                TextUtils.isEmpty(user.getNick_name()) ? String.valueOf(user.getUser_id()) : user.getNick_name()));
        // The count travels as a separate field rather than in the text; a count of 3 becomes "3".
        giftMsg.setGiftNum(String.valueOf(count));
        // The same entity is passed twice, together with the gift, to produce one payload string.
        String giftMsgStr = CommonUtils.buildGiftMessageData(gift, giftMsg, giftMsg);
        // The room message carries the command string "6" and a null callback.
        activity.getLiveRoom().sendRoomCustomMsg(String.valueOf(6), giftMsgStr, null);
        // The identical payload is also fed to onGiftReceived, so the sender's own screen shows
        // the gift. Sender id and nick name come from CommonUtils; the avatar comes from the login
        // user.
        activity.onGiftReceived(CommonUtils.getUserId(activity), CommonUtils.getNickName(activity), activity.getLoginUser().getUserInfoEntity().getAvatar(), giftMsgStr);
    }
}
