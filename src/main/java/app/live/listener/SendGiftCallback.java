/*
 * After the gift-send request succeeds, builds a gift chat message that names the recipients and
 * the gift, sends it to the live room as custom message type 6, and appends it to the local chat
 * as sent by the current user.
 */
package app.live.listener;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;

public class SendGiftCallback extends HttpCallback<InsertInfoResultModel> {
    public final boolean toAllMembers;
    public final GiftBean gift;
    public final Integer giftCount;
    public final VideoLiveClassAudienceActivity activity;

    public SendGiftCallback(VideoLiveClassAudienceActivity activity, BaseView baseView, boolean toAllMembers, GiftBean gift, Integer integer) {
        super(baseView);
        this.activity = activity;
        this.toAllMembers = toAllMembers;
        this.gift = gift;
        this.giftCount = integer;
    }

    @Override
    public void onSuccess(InsertInfoResultModel insertInfoResultModel) {
        // The recipient label starts as whole_members and switches to In_the_member when
        // toAllMembers is false.
        String objectName = activity.getResources().getString(R.string.whole_members);
        if (!toAllMembers) {
            objectName = activity.getResources().getString(R.string.In_the_member);
        }
        MLVBLiveRoomImpl.LiveGiftMessageEntity entity = CommonUtils.newGiftMessage(String.format(activity.getResources().getString(R.string.Send_to_ren_gift), objectName, gift.getGift_name()));
        // String.valueOf on the Integer count gives its digits, and a null count becomes the text
        // null.
        entity.setGiftNum(String.valueOf(giftCount));
        String giftMessage = CommonUtils.toGiftMessageJson(gift, entity, entity);
        activity.getLiveRoom().sendRoomCustomMsg(String.valueOf(6), giftMessage, null);
        // Appending the same JSON locally shows the sender's own gift message in the chat with
        // their avatar.
        activity.appendChatMessage(CommonUtils.getUserId(activity), CommonUtils.getNickname(activity), activity.getLoginInfo().getUserInfoEntity().getAvatar(), giftMessage);
    }
}
