/*
 * HTTP callback run when a gift-send request succeeds in a video chat group. It builds a notice
 * naming the gift and recipient, attaches the gift count, and sends the message to the room as
 * custom command "6". It then adds the message to the chat through addRemoteChatMessage, under the
 * current user's id, nickname and avatar from the login result.
 */
package app.live.listener;

import android.text.TextUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoChatGroupActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;

public class ChatGroupGiftCallback2 extends HttpCallback {
    public final VideoChatGroupActivity activity;
    public final GiftBean gift;
    public final UserInfoEntity user;
    public final Integer giftCount;

    public ChatGroupGiftCallback2(VideoChatGroupActivity activity, BaseView baseView, GiftBean gift, UserInfoEntity user, Integer giftCount) {
        super(baseView);
        this.activity = activity;
        this.gift = gift;
        this.user = user;
        this.giftCount = giftCount;
    }

    @Override
    public void onSuccess(Object model) {
        InsertInfoResultModel insertInfoResultModel = (InsertInfoResultModel) model;
        // The nickname is preferred; a null or empty nickname falls back to the recipient's
        // numeric id, so id 42 shows as "42".
        String sendGiftTips = String.format(activity.getResources().getString(R.string.send_gift_to_user), gift.getGift_name(), TextUtils.isEmpty(user.getNick_name()) ? String.valueOf(user.getUser_id()) : user.getNick_name());
        MLVBLiveRoomImpl.LiveGiftMessageEntity giftMessageEntity = CommonUtils.createGiftMessageEntity(sendGiftTips);
        giftMessageEntity.setGiftNum(String.valueOf(giftCount));
        String customMessage = CommonUtils.buildGiftMessage(gift, giftMessageEntity, giftMessageEntity);
        activity.getMlvbLiveRoom().sendRoomCustomMsg(String.valueOf(6), customMessage, null);

        // This entry is added right after sending, without waiting for room confirmation, because
        // a null send callback was passed.
        VideoChatGroupActivity.addRemoteChatMessage(
                activity, String.valueOf(activity.getLoginResult().getUserInfoEntity().getUser_id()),
                activity.getLoginResult().getUserInfoEntity().getNick_name(), activity.getLoginResult().getUserInfoEntity().getAvatar(), customMessage);
    }
}
