/*
 * Handles the reply to a group join request in the voice group chat. Depending on the group id the
 * request was made with, it either sends the exit-room message or queries the member list so that
 * OnlineCountCallback3 can forward the online count.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.net.ApiClient;
import app.ui.BaseView;

public class GroupJoinCallback extends HttpCallback<InsertInfoResultModel> {

    public final VoiceGroupChatActivity activity;
    public final Integer groupId;

    public GroupJoinCallback(VoiceGroupChatActivity activity, BaseView mContext, Integer groupId) {
        super(mContext);
        this.activity = activity;
        this.groupId = groupId;
    }

    @Override
    public void onSuccess(InsertInfoResultModel result) {

        // The exit message is sent only when groupId equals MAX_MIC_SEATS; any other id refreshes
        // the online count.
        if (groupId == VoiceGroupChatActivity.MAX_MIC_SEATS) {
            VoiceGroupChatActivity.sendExitRoomMessage(activity);
        } else {
            // The query uses the activity's current group id, not groupId.
            ApiClient.queryJoinGroupList(VoiceGroupChatActivity.getLoginResult(activity).getUserToken(), Integer.valueOf(VoiceGroupChatActivity.getGroup(activity).getId().intValue()), Integer.valueOf(1), Integer.valueOf(100),new OnlineCountCallback3(this, null));
        }
    }
}
