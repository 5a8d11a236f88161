/*
 * Second step of sending a gift to a voice group. Once the group member list arrives, it picks
 * receivers through VoiceGroupChatActivity.collectOtherUserIds. If there are any, it posts a group
 * gift request with the gift, the count and the computed total, and GiftSentCallback handles the
 * reply. isClassRoll decides both which users are collected and which toast appears when nobody
 * qualifies.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.home.MessageJoinGroupListModel;

import app.api.HttpCallback;
import app.base.util.JsonUtils;
import app.base.util.ToastUtils;
import app.common.CommonUtils;
import app.net.ApiClient;
import app.ui.BaseView;

import java.util.List;

public class GroupGiftSuccessCallback extends HttpCallback {

    public final boolean isClassRoll;
    public final GiftBean gift;
    /**
     * Number of gifts per send; calcGiftTotal also uses it together with the gift to compute the
     * total.
     */
    public final Integer count;
    public final VoiceGroupChatActivity activity;

    public GroupGiftSuccessCallback(VoiceGroupChatActivity activity, BaseView baseView,
                                    boolean isClassRoll,
                                    GiftBean gift, Integer count
    ) {
        super(baseView);
        this.activity = activity;
        this.isClassRoll = isClassRoll;
        this.gift = gift;
        this.count = count;
    }

    @Override
    public void onSuccess(final Object model) {
        MessageJoinGroupListModel.MessageJoinGroupEntity joinGroupData = ((MessageJoinGroupListModel) model).getData();
        // collectOtherUserIds gets the flag, the member entities and the online count; its result
        // may be null or empty.
        List<String> userIdsClassRoll = activity.collectOtherUserIds(isClassRoll
                ,joinGroupData.getMessageJoinGroupEntities(),joinGroupData.getOnlineCount());

        // The request is made only when at least one receiver was collected.
        if(userIdsClassRoll != null && userIdsClassRoll.size() != 0) {
            String token = VoiceGroupChatActivity.getLoginResult(activity).getUserToken();
            Integer giftId = gift.getId();
            Integer callerId = VoiceGroupChatActivity.getLoginResult(activity).getUserInfoEntity().getUser_id();
            Integer groupId = Integer.valueOf(VoiceGroupChatActivity.getGroup(activity).getGroup_id());
            // All receiver ids travel as a single JSON string built by JsonUtils.toJson.
            String receivers = JsonUtils.toJson(userIdsClassRoll);

            ApiClient.sendGiftToGroup(token, giftId, "video", "gift"
                    , callerId, groupId, receivers, count
                    , CommonUtils.calcGiftTotal(gift, count)
                    , new GiftSentCallback(this, null));
        }else{
            // With no receivers, class-roll mode reports that the class has no students; otherwise
            // it reports that no anchor is on mic.
            if(isClassRoll){
                ToastUtils.showToast(activity,"你的班级没有学生");
            }else{
                ToastUtils.showToast(activity,"麦上没有主播");
            }
        }
    }
}
