/*
 * Runs after the server accepts a gift sent in the anchor's live scene. It builds a gift chat
 * message, broadcasts it to the room as a custom message, and adds the same message to the
 * anchor's own message list. toAll chooses which audience label goes into the text, gift supplies
 * the gift name, and count the quantity.
 */
package app.live.listener;

import app.common.CommonUtils;
import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAnchorActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;

public class GiftSendSceneCallback extends HttpCallback {
    public final VideoLiveSceneAnchorActivity activity;
    public final boolean toAll;
    public final GiftBean gift;
    public final Integer count;

    public GiftSendSceneCallback(VideoLiveSceneAnchorActivity anchorActivity, BaseView baseView, boolean toAll, GiftBean giftBean, Integer count) {
        super(baseView);
        this.activity = anchorActivity;
        this.toAll = toAll;
        this.gift = giftBean;
        this.count = count;
    }

    @Override
    public void onSuccess(Object response) {

        InsertInfoResultModel insertInfoResultModel = (InsertInfoResultModel) response;
        // The Send_to_ren_gift template gets two arguments in order: the audience label
        // (whole_members when toAll is true, In_the_member otherwise) and the gift name.
        MLVBLiveRoomImpl.LiveGiftMessageEntity giftMessage = CommonUtils.createGiftMessage(String.format(this.activity.getResources().getString(R.string.Send_to_ren_gift), this.toAll ? this.activity.getResources().getString(R.string.whole_members) : this.activity.getResources().getString(R.string.In_the_member), this.gift.getGift_name()));
        giftMessage.setGiftNum(String.valueOf(this.count));
        // The one JSON string built here is both what the room receives and what is shown locally,
        // so both show the same content.
        String liveMessage = CommonUtils.toGiftMessageJson(this.gift, giftMessage, giftMessage);
        // The command is passed as the string "6"; with a null callback the send result is not
        // reported here.
        this.activity.getLiveRoom().sendRoomCustomMsg(String.valueOf(6), liveMessage, null);
        // The local entry uses the logged-in user's id, the root view and the logged-in user's
        // avatar.
        this.activity.addLiveMessage(CommonUtils.getUserIdString(this.activity), CommonUtils.getRootView(this.activity), this.activity.getLoginInfo().getUserInfoEntity().getAvatar(), liveMessage);

    }
}
