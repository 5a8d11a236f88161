/*
 * Takes the group member query result and writes its online count into the audience activity's
 * online label. It then makes that label open the member list through MemberListClickListener2.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;
import com.pelvelin.base_lib.model.home.MessageJoinGroupListModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class AudienceOnlineCountCallback extends HttpCallback<MessageJoinGroupListModel> {

    public final VoiceLiveClassAudienceActivity activity;

    public AudienceOnlineCountCallback(VoiceLiveClassAudienceActivity activity, BaseView mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(MessageJoinGroupListModel model) {
        MessageJoinGroupListModel.MessageJoinGroupEntity data = model.getData();
        int onlineCount = data.getOnlineCount();
        // The count is formatted into the Online_number string resource, so a count of 12 is
        // passed as the text "12".
        activity.tvOnLineNum.setText(String.format(activity.getResources().getString(R.string.Online_number), String.valueOf(onlineCount)));
        // A new listener is set on every successful reply and replaces the previous one.
        activity.tvOnLineNum.setOnClickListener(new MemberListClickListener2(this));
    }
}
