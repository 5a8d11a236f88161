/*
 * HTTP callback run when a gift-send request succeeds in the live-class audience screen. It
 * formats a notice naming the gift and its recipient and wraps it with the gift count into a gift
 * message. It sends that message to the live room as a custom message, then adds the same message
 * to the local chat under the current user's id, nickname and avatar.
 */
package app.live.listener;

import android.text.TextUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;

public class AudienceGiftCallback extends HttpCallback {
    public final VideoLiveClassAudienceActivity activity;
    public final GiftBean gift;
    public final UserInfoEntity user;
    public final Integer giftCount;

    public AudienceGiftCallback(VideoLiveClassAudienceActivity activity, BaseView baseView, GiftBean gift, UserInfoEntity user, Integer giftCount) {
        super(baseView);
        this.activity = activity;
        this.gift = gift;
        this.user = user;
        this.giftCount = giftCount;
    }

    @Override
    public void onSuccess(Object model) {
        InsertInfoResultModel insertInfoResultModel = (InsertInfoResultModel) model;
        // The recipient is named by nickname; when the nickname is null or empty, the numeric user
        // id is used instead, so id 42 appears as "42".
        String sendGiftTips = String.format(activity.getResources().getString(R.string.send_gift_to_user), gift.getGift_name(), TextUtils.isEmpty(user.getNick_name()) ? String.valueOf(user.getUser_id()) : user.getNick_name());
        MLVBLiveRoomImpl.LiveGiftMessageEntity giftMessageEntity = CommonUtils.createGiftMessageEntity(sendGiftTips);
        giftMessageEntity.setGiftNum(String.valueOf(giftCount));
        String customMessage = CommonUtils.buildGiftMessage(gift, giftMessageEntity, giftMessageEntity);
        // The command is "6" and no send callback is passed, so the local chat entry below is
        // added without waiting for the room to confirm.
        activity.getLiveRoom().sendRoomCustomMsg(String.valueOf(6), customMessage, null);
        activity.addChatMessage(
                CommonUtils.getUserIdString(activity), CommonUtils.getNickName(activity),
                activity.getLoginResult().getUserInfoEntity().getAvatar(), customMessage);
    }
}
