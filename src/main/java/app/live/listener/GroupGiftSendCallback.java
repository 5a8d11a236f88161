/*
 * Takes the group member list returned by the server, has the activity pick recipients from it,
 * then sends the gift to all of them in one request whose reply goes to ChatGroupGiftSendCallback.
 */
package app.live.listener;

import app.api.HttpCallback;
import app.net.ApiClient;
import app.common.CommonUtils;
import app.ui.BaseView;
import app.base.util.JsonUtils;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoChatGroupActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.home.MessageJoinGroupListModel;

import java.util.List;

/**
 * 发送礼物请求
 */
public class GroupGiftSendCallback extends HttpCallback<MessageJoinGroupListModel> {
    public final VideoChatGroupActivity activity;
    /**
     * Chooses which recipient set getMemberIds builds and which toast appears when that set is
     * empty.
     */
    public final boolean onlineOnly;
    public final GiftBean gift;
    public final Integer giftCount;

    public GroupGiftSendCallback(VideoChatGroupActivity activity, BaseView baseView, boolean onlineOnly, GiftBean gift, Integer giftCount) {
        super(baseView);
        this.activity = activity;
        this.onlineOnly = onlineOnly;
        this.gift = gift;
        this.giftCount = giftCount;
    }

    @Override
    public void onSuccess(MessageJoinGroupListModel result) {
        MessageJoinGroupListModel.MessageJoinGroupEntity entity = result.getData();
        List<String> memberIds = activity.getMemberIds(onlineOnly, entity.getMessageJoinGroupEntities(), entity.getOnlineCount());
        // With no recipients no gift request is sent, and the toast text depends on onlineOnly.
        if (memberIds == null || memberIds.size() == 0) {
            if (onlineOnly) {
                CommonUtils.toastResource(activity, R.string.No_members_online, activity);
            } else {
                CommonUtils.toastResource(activity, R.string.No_anchor_on_Wheat, activity);
            }
            return;
        }
        // Recipients go as a JSON array of ids; the group id string is parsed with
        // Integer.valueOf, so it must be numeric or a NumberFormatException is thrown; the amount
        // comes from CommonUtils.getGiftAmount for this gift and count.
        ApiClient.sendGift(activity.getLoginResult().getUserToken(), gift.getId(), "video", "gift", activity.getLoginResult().getUserInfoEntity().getUser_id(), Integer.valueOf(activity.getGroupEntity().getGroup_id()), JsonUtils.toJson(memberIds), giftCount, CommonUtils.getGiftAmount(gift, giftCount), new ChatGroupGiftSendCallback(this, null));
    }
}
