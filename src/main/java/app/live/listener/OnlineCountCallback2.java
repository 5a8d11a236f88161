/*
 * Reads the online count from a group-list response and shows it as the person count on the
 * activity reached through the GroupInsertCallback host.
 */
package app.live.listener;

import com.pelvelin.base_lib.model.home.MessageJoinGroupListModel;
import app.api.HttpCallback;
import app.ui.BaseView;

public class OnlineCountCallback2 extends HttpCallback {
    public final GroupInsertCallback host;

    public OnlineCountCallback2(GroupInsertCallback groupInsertCallback, BaseView baseView) {
        super(baseView);
        this.host = groupInsertCallback;
    }

    @Override
    public void onSuccess(Object result) {
        MessageJoinGroupListModel groupListModel = (MessageJoinGroupListModel)result;
        MessageJoinGroupListModel.MessageJoinGroupEntity data = groupListModel.getData();
        // The count goes through String.valueOf, so a count of 15 displays as "15".
        host.activity.setPersonNum(String.valueOf(data.getOnlineCount()));
    }
}
