/*
 * After the server accepts a gift send, announces the gift to the live room and also shows it
 * locally for the sender. The success handler builds localized text naming the gift and recipient,
 * wraps it in a gift message carrying the count, and serializes that together with the gift to
 * JSON. It sends the JSON as a room custom message, then passes the same JSON to the activity's
 * onGiftReceived with the logged-in user's id, nickname and avatar.
 */
package app.live.listener;

import android.text.TextUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAnchorActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;
import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;

public class GiftSendCallback extends HttpCallback {

    public final VoiceLiveClassAnchorActivity activity;
    public final GiftBean gift;
    public final UserInfoEntity user;
    public final Integer count;

    public GiftSendCallback(VoiceLiveClassAnchorActivity activity, BaseView baseView, GiftBean gift, UserInfoEntity user, Integer count) {
        super(baseView);
        this.activity = activity;
        this.gift = gift;
        this.user = user;
        this.count = count;
    }

    @Override
    public void onSuccess(Object result) {
        InsertInfoResultModel insertResult = (InsertInfoResultModel)result;
        // The recipient falls back to the numeric user id when the nickname is empty or null; for
        // example, an empty nickname with user id 42 puts "42" into the formatted text.
        String msg = String.format(activity.getResources().getString(R.string.send_gift_to_user), gift.getGift_name(), TextUtils.isEmpty(user.getNick_name()) ? String.valueOf(user.getUser_id()) : user.getNick_name());
        MLVBLiveRoomImpl.LiveGiftMessageEntity customMessageEntity = CommonUtils.newGiftMessage(msg);
        customMessageEntity.setGiftNum(String.valueOf(count));
        String giftMessage = CommonUtils.toGiftMessageJson(gift, customMessageEntity, customMessageEntity);
        activity.getLiveRoom().sendRoomCustomMsg(String.valueOf(6), giftMessage, null);
        activity.onGiftReceived(String.valueOf(activity.getLoginUser().getUserInfoEntity().getUser_id()), activity.getLoginUser().getUserInfoEntity().getNick_name(), activity.getLoginUser().getUserInfoEntity().getAvatar(), giftMessage);
    }
}
