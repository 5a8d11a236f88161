/*
 * After the server accepts a gift sent to one user, builds a gift chat message, broadcasts it to
 * the live room as a custom message and appends it to the local chat list.
 */
package app.live.listener;

import android.text.TextUtils;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;
import app.common.CommonUtils;

/**
 * 用户礼物发送请求
 */
public class SendGiftCallback2 extends HttpCallback<InsertInfoResultModel> {
    public final VoiceGroupChatActivity activity;
    public final UserInfoEntity user;
    public final GiftBean gift;
    public final Integer giftCount;

    public SendGiftCallback2(VoiceGroupChatActivity activity, BaseView baseView, UserInfoEntity user, GiftBean gift, Integer giftCount) {
        super(baseView);
        this.activity = activity;
        this.user = user;
        this.gift = gift;
        this.giftCount = giftCount;
    }

    @Override
    public void onSuccess(InsertInfoResultModel model) {
        // Without a recipient or a login result nothing is broadcast or shown.
        if (user == null || VoiceGroupChatActivity.getLoginResult(activity) == null) {
            return;
        }
        // The recipient is named by nick name, or by user id when the nick is empty; for example
        // an empty nick with user id 42 puts "42" into the formatted text after the gift name.
        MLVBLiveRoomImpl.LiveGiftMessageEntity newMsg = CommonUtils.createGiftMessage(String.format(activity.getResources().getString(R.string.send_gift_to_user), gift.getGift_name(), TextUtils.isEmpty(user.getNick_name()) ? String.valueOf(user.getUser_id()) : user.getNick_name()));
        newMsg.setGiftNum(String.valueOf(giftCount));
        // The same JSON string is both broadcast and appended locally, so both show identical
        // content.
        String msg = CommonUtils.toGiftMessageJson(gift, newMsg, newMsg);
        if (VoiceGroupChatActivity.getLiveRoom(activity) != null) {
            VoiceGroupChatActivity.getLiveRoom(activity).sendRoomCustomMsg(String.valueOf(6), msg, null);
        }
        // Appended even when no live room exists, under the sender's own id, nick name and avatar
        // from the login result.
        VoiceGroupChatActivity.appendChatMessage(activity, String.valueOf(VoiceGroupChatActivity.getLoginResult(activity).getUserInfoEntity().getUser_id()), VoiceGroupChatActivity.getLoginResult(activity).getUserInfoEntity().getNick_name(), VoiceGroupChatActivity.getLoginResult(activity).getUserInfoEntity().getAvatar(), msg);
    }
}
