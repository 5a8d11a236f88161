/*
 * Runs after the server accepts a gift sent from the live scene to one user. It builds a gift chat
 * message naming the gift and the recipient, sets the quantity, broadcasts it to the room as a
 * custom message, and shows the same message in the anchor's own list. The gift, recipient and
 * count are fixed when the callback is constructed.
 */
package app.live.listener;

import app.common.CommonUtils;
import android.text.TextUtils;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAnchorActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;

public class GiftSendUserCallback extends HttpCallback {
    public final VideoLiveSceneAnchorActivity activity;
    public final GiftBean gift;
    public final UserInfoEntity user;
    public final Integer count;

    public GiftSendUserCallback(VideoLiveSceneAnchorActivity anchorActivity, BaseView baseView, GiftBean giftBean, UserInfoEntity userInfoEntity, Integer count) {
        super(baseView);
        this.activity = anchorActivity;
        this.gift = giftBean;
        this.user = userInfoEntity;
        this.count = count;
    }

    @Override
    public void onSuccess(Object response) {

        InsertInfoResultModel insertInfoResultModel = (InsertInfoResultModel) response;
        // The send_gift_to_user template gets the gift name first, then the recipient;
        // TextUtils.isEmpty treats null and "" alike, so a user with id 42 and no nickname is
        // shown as "42".
        MLVBLiveRoomImpl.LiveGiftMessageEntity giftMessage = CommonUtils.createGiftMessage(String.format(this.activity.getResources().getString(R.string.send_gift_to_user), gift.getGift_name(), TextUtils.isEmpty(user.getNick_name()) ? String.valueOf(user.getUser_id()) : user.getNick_name()));
        giftMessage.setGiftNum(String.valueOf(this.count));
        String liveMessage = CommonUtils.toGiftMessageJson(this.gift, giftMessage, giftMessage);
        // The command is sent as the string "6"; passing null means no result callback is
        // attached.
        this.activity.getLiveRoom().sendRoomCustomMsg(String.valueOf(6), liveMessage, null);
        // The local list entry uses the sender's own id and avatar, not the recipient's.
        this.activity.addLiveMessage(CommonUtils.getUserIdString(this.activity), CommonUtils.getRootView(this.activity), this.activity.getLoginInfo().getUserInfoEntity().getAvatar(), liveMessage);

    }
}
