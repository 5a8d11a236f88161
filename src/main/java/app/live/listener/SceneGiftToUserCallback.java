/*
 * Handles the server's success reply for a gift sent to one user in a live scene. It names the
 * recipient in the gift text, attaches the count, serializes it with the gift, broadcasts it to
 * the room and shows it locally. The recipient, gift and count are fixed at construction.
 */
package app.live.listener;

import android.text.TextUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAudienceActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;

public class SceneGiftToUserCallback extends HttpCallback {
    public final VideoLiveSceneAudienceActivity activity;
    public final GiftBean gift;
    public final UserInfoEntity user;
    public final Integer giftCount;

    public SceneGiftToUserCallback(VideoLiveSceneAudienceActivity activity, BaseView view, GiftBean gift, UserInfoEntity user, Integer giftCount) {
        super(view);
        this.activity = activity;
        this.gift = gift;
        this.user = user;
        this.giftCount = giftCount;
    }

    @Override
    public void onSuccess(Object data) {
        // Cast only; nothing from the reply is used.
        InsertInfoResultModel insertResult = (InsertInfoResultModel) data;
        // send_gift_to_user takes the gift name first, then the recipient. The recipient falls
        // back to the user id when the nickname is empty, e.g. nickname "" with id 42 gives "42".
        MLVBLiveRoomImpl.LiveGiftMessageEntity chatInfo = CommonUtils.createGiftEntity(String.format(activity.getResources()
                .getString(R.string.send_gift_to_user), gift.getGift_name(), TextUtils.isEmpty(user.getNick_name()) ? String.valueOf(user.getUser_id()) : user.getNick_name()));
        chatInfo.setGiftNum(String.valueOf(giftCount));
        String giftData = CommonUtils.buildGiftMessage(gift, chatInfo, chatInfo);
        // Broadcast and local display share one serialized string.
        activity.getLiveRoom().sendRoomCustomMsg(String.valueOf(6), giftData, null);
        // The sender is the logged-in user, not the recipient.
        activity.showGiftMessage(CommonUtils.getUserId(activity), CommonUtils.getNickName(activity), activity.getLoginResult().getUserInfoEntity().getAvatar(), giftData);
    }
}
