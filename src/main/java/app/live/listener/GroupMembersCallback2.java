/*
 * Handles the group member list answer for a voice class. The online count from the answer fills
 * the activity's online label through the Online_number format string. The label then gets a click
 * listener that is built from this callback.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;
import com.pelvelin.base_lib.model.home.MessageJoinGroupListModel;

import app.api.HttpCallback;
import app.ui.BaseView;

/** The voice room's members: how many are online, and a tap on the count opens the member list. */
public class GroupMembersCallback2 extends HttpCallback<MessageJoinGroupListModel> {
    public final BaseVoiceLiveClassActivity activity;

    public GroupMembersCallback2(BaseVoiceLiveClassActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(MessageJoinGroupListModel model) {
        // When the answer has no data part, the count is 0, so the label still shows a number.
        int onlineCount = model.getData() == null ? 0 : model.getData().getOnlineCount();
        activity.tvOnLineNum.setText(String.format(activity.getResources().getString(R.string.Online_number), String.valueOf(onlineCount)));
        activity.tvOnLineNum.setOnClickListener(new MemberListClickListener4(this));
    }
}
