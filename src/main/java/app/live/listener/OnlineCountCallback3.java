/*
 * Last step of the voice group join flow: it takes the online count from the member list reply and
 * passes it as a string to forwardOnlineCount on the activity held by the GroupJoinCallback owner.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.pelvelin.base_lib.model.home.MessageJoinGroupListModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class OnlineCountCallback3 extends HttpCallback<MessageJoinGroupListModel> {

    public final GroupJoinCallback owner;

    public OnlineCountCallback3(GroupJoinCallback owner, BaseView mContext) {
        super(mContext);
        this.owner = owner;
    }

    @Override
    public void onSuccess(MessageJoinGroupListModel model) {
        MessageJoinGroupListModel.MessageJoinGroupEntity data = model.getData();
        int onlineCount = data.getOnlineCount();
        VoiceGroupChatActivity.forwardOnlineCount(owner.activity,String.valueOf(onlineCount));
    }

}
