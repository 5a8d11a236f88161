/*
 * Handles the server's success reply for a gift sent in a live scene. It formats the gift text,
 * wraps it in a gift entity with the count, and serializes that with the gift. It broadcasts the
 * result as a room custom message and shows it locally as coming from the logged-in user. The
 * constructor captures every input, since the reply itself carries none that is used.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAudienceActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;

public class SceneGiftSendCallback extends HttpCallback {
    public final VideoLiveSceneAudienceActivity activity;
    public final boolean wholeRoom;
    public final GiftBean gift;
    public final Integer giftCount;

    public SceneGiftSendCallback(VideoLiveSceneAudienceActivity activity, BaseView baseView2, boolean wholeRoom, GiftBean gi, Integer selectNum) {
        super(baseView2);
        this.activity = activity;
        this.wholeRoom = wholeRoom;
        this.gift = gi;
        this.giftCount = selectNum;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast reply is not read afterwards.
        InsertInfoResultModel insertResult = (InsertInfoResultModel) data;
        // Format arguments go in order: an audience label, then the gift name. wholeRoom true
        // picks whole_members, and false picks In_the_member.
        MLVBLiveRoomImpl.LiveGiftMessageEntity chatInfo = CommonUtils.createGiftEntity(String.format(activity.getResources().getString(R.string.Send_to_ren_gift),
                wholeRoom ? activity.getResources().getString(R.string.whole_members) : activity.getResources().getString(R.string.In_the_member),this.gift.getGift_name()));
        // The count is stored as text, e.g. 3 becomes "3". A null giftCount becomes "null".
        chatInfo.setGiftNum(String.valueOf(giftCount));
        String giftData = CommonUtils.buildGiftMessage(gift, chatInfo, chatInfo);
        // The same string is broadcast to the room and echoed below, so remote and local views
        // show identical content.
        activity.getLiveRoom().sendRoomCustomMsg(String.valueOf(6), giftData, null);
        // The local echo uses the user id and nickname from CommonUtils and the avatar from the
        // login result.
        activity.showGiftMessage(CommonUtils.getUserId(activity), CommonUtils.getNickName(activity), activity.getLoginResult().getUserInfoEntity().getAvatar(), giftData);
    }
}
