/*
 * Announces a group gift in the voice group chat after the server accepts it. It builds the text
 * from a format string, a target label and the gift name, then wraps that text and the count into
 * a gift message and serializes it to JSON. The JSON goes out as a room custom message and through
 * forwardGiftMessage.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

public class GiftSentCallback extends HttpCallback {
    public final GroupGiftSuccessCallback owner;

    public GiftSentCallback(GroupGiftSuccessCallback owner, BaseView baseView) {
        super(baseView);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object model) {
        InsertInfoResultModel resultModel = (InsertInfoResultModel) model;

        // The first placeholder is the whole-members label when isClassRoll is true, and the
        // single-member label otherwise. The second placeholder is the gift name.
        String giftText = String.format(owner.activity.getResources().getString(R.string.Send_to_ren_gift),
                owner.isClassRoll ?
                        owner.activity.getResources().getString(R.string.whole_members) :
                        owner.activity.getResources().getString(R.string.In_the_member),
                owner.gift.getGift_name());
        MLVBLiveRoomImpl.LiveGiftMessageEntity liveGiftMessageEntity = CommonUtils.createGiftMessage(giftText);
        // The count is stored as text, so a count of 3 becomes "3".
        liveGiftMessageEntity.setGiftNum(String.valueOf(owner.count));

        String giftJson = CommonUtils.toGiftJson(owner.gift, liveGiftMessageEntity, liveGiftMessageEntity);
        // The room send is skipped when there is no live room, but the forward below still runs.
        if (VoiceGroupChatActivity.getLiveRoom(owner.activity) != null) {
            VoiceGroupChatActivity.getLiveRoom(owner.activity).sendRoomCustomMsg(String.valueOf(6), giftJson, null);
        }
        // The sender's id, nickname and avatar come from the activity's login result, read again
        // for each argument.
        VoiceGroupChatActivity.forwardGiftMessage(owner.activity,
                String.valueOf(VoiceGroupChatActivity.getLoginResult(owner.activity).getUserInfoEntity().getUser_id()),
                VoiceGroupChatActivity.getLoginResult(owner.activity).getUserInfoEntity().getNick_name(),
                VoiceGroupChatActivity.getLoginResult(owner.activity).getUserInfoEntity().getAvatar(),
                giftJson);
    }
}
