/*
 * Finishes a join or leave in the voice group chat once a remote user's profile comes back from an
 * HTTP request. When accepted is true, it shows that user's video, but only if the activity has
 * both its cloud instance and its video view manager. When accepted is false, it stops that user's
 * remote view if the cloud exists and removes the user from the online users. Null data does
 * nothing.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserInfoModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class VoiceGroupUserInfoCallback extends HttpCallback {
    public final boolean accepted;
    public final String userId;
    public final VoiceGroupChatActivity.RoomListener owner;

    /**
     * userId is used only to stop the remote view when leaving; showing and removing the user use
     * the profile data from the response.
     */
    public VoiceGroupUserInfoCallback(VoiceGroupChatActivity.RoomListener roomListener, BaseView baseView, boolean accepted, String userId) {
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
                if (VoiceGroupChatActivity.getTrtcCloud(this.owner.activity) != null && VoiceGroupChatActivity.getVideoViewManager(this.owner.activity) != null) {
                    VoiceGroupChatActivity.showRemoteUserVideo(this.owner.activity, data);
                }
            } else {
                if (VoiceGroupChatActivity.getTrtcCloud(this.owner.activity) != null) {
                    VoiceGroupChatActivity.getTrtcCloud(this.owner.activity).stopRemoteView(this.userId);
                }
                VoiceGroupChatActivity.removeOnlineUser(this.owner.activity, data);
            }
        }
    }
}
