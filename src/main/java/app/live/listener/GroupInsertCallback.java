/*
 * Runs after a successful insert call in a group video chat. Guests send the exit message; other
 * roles refresh the group member list through OnlineCountCallback2.
 */
package app.live.listener;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.net.ApiClient;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class GroupInsertCallback extends HttpCallback<InsertInfoResultModel> {
    public final BaseVideoChatGroupActivity activity;
    public final Integer value;

    public GroupInsertCallback(BaseVideoChatGroupActivity activity, BaseView baseView, Integer value) {
        super(baseView);
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void onSuccess(InsertInfoResultModel model) {
        // value is the role passed at construction, and anything other than ROLE_GUEST takes the
        // member-list branch.
        if (value == BaseVideoChatGroupActivity.ROLE_GUEST) {
            BaseVideoChatGroupActivity.sendExitMessage(activity);
        } else {
            // The request uses the logged-in user's token and the current group's id, and passes 1
            // and 100 as the remaining list arguments.
            ApiClient.getGroupMemberList(BaseVideoChatGroupActivity.getLoginResult(activity).getUserToken(),
                    BaseVideoChatGroupActivity.getGroupEntityOf(activity).getId().intValue(),
                    1,
                    100, new OnlineCountCallback2(this, null));
        }
    }
}
