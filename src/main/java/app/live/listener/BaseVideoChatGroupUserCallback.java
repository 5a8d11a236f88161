/*
 * Finishes a join or leave for one remote user once that user's profile comes back from an HTTP
 * request. When accepted is true, it shows the user's remote view, but only if the activity has
 * both its cloud instance and its member view manager. When accepted is false, it stops that
 * user's remote view if the cloud exists and then removes the user. A response with null data
 * changes nothing.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserInfoModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class BaseVideoChatGroupUserCallback extends HttpCallback {
    public final boolean accepted;
    public final String userId;
    public final BaseVideoChatGroupActivity.RoomListener owner;

    /**
     * userId is used only to stop the remote view on the leave path; every other step uses the
     * profile data from the response.
     */
    public BaseVideoChatGroupUserCallback(BaseVideoChatGroupActivity.RoomListener roomListener, BaseView baseView, boolean accepted, String userId) {
        super(baseView);
        this.owner = roomListener;
        this.accepted = accepted;
        this.userId = userId;
    }

    @Override
    public void onSuccess(Object response) {
        UserInfoEntity data = ((UserInfoModel) response).getData();
        if (data != null) {
            if (this.accepted) {
                if (BaseVideoChatGroupActivity.getTrtcCloud(this.owner.activity) != null && this.owner.activity.getMemberViewManager() != null) {
                    BaseVideoChatGroupActivity.showRemoteView(this.owner.activity, data);
                }
            } else {
                if (BaseVideoChatGroupActivity.getTrtcCloud(this.owner.activity) != null) {
                    BaseVideoChatGroupActivity.getTrtcCloud(this.owner.activity).stopRemoteView(this.userId);
                }
                BaseVideoChatGroupActivity.removeUser(this.owner.activity, data);
            }
        }
    }
}
