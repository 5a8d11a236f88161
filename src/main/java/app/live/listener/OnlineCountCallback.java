/*
 * Shows the online member count from a join-group list reply in the person-number text view of the
 * voice group chat activity.
 */
package app.live.listener;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.pelvelin.base_lib.model.home.MessageJoinGroupListModel;

public class OnlineCountCallback extends HttpCallback {
    public final VoiceGroupChatActivity activity;

    public OnlineCountCallback(VoiceGroupChatActivity voiceGroupChatActivity, BaseView baseView) {
        super(baseView);
        activity = voiceGroupChatActivity;
    }

    @Override
    public void onSuccess(Object response) {
        MessageJoinGroupListModel model = (MessageJoinGroupListModel) response;

        MessageJoinGroupListModel.MessageJoinGroupEntity entity = model.getData();
        // getOnlineCount is turned into text with String.valueOf before formatting, so the
        // Online_number template receives a string argument rather than a number.
        this.activity.tvPersonNum.setText(String.format(this.activity.getResources().getString(R.string.Online_number), String.valueOf(entity.getOnlineCount())));

    }

}
