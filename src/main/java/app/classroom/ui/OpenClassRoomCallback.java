/*
 * Chooses what to open once the group list response arrives. If the first group's appointment has
 * a nonzero master id, a live classroom screen opens. Otherwise a group chat opens with that
 * group's face URL and name. With no groups, a group chat opens with the constructor's groupId and
 * groupName. When a classroom opens, the context is cast to BaseActivity, so it must be one.
 */
package app.classroom.ui;

import android.content.Context;

import app.api.HttpCallback;
import app.net.ApiClient;
import app.ui.BaseView;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAnchorActivity;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.home.ClassEntityAttrs;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.home.MessageGroupListModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.tencent.imsdk.TIMConversationType;

import java.util.List;

public final class OpenClassRoomCallback extends HttpCallback {

    public final LoginResultEntity loginInfo;
    public final Context context;
    public final String groupId;
    public final List friendList;
    public final String groupName;

    public OpenClassRoomCallback(BaseView view, LoginResultEntity loginInfo, Context context, String groupId, List friendList, String groupName) {
        super(view);
        this.loginInfo = loginInfo;
        this.context = context;
        this.groupId = groupId;
        this.friendList = friendList;
        this.groupName = groupName;
    }

    @Override
    public void onSuccess(Object model) {
        List<MessageGroupEntity> data = ((MessageGroupListModel) model).getData();
        if (data != null && data.size() > 0) {
            MessageGroupEntity entity = data.get(0);
            MessageGroupEntity.MapBean map = entity.getMap();
            MasterAppointmentEntity appointment = null;
            if (map != null) {
                appointment = map.getAppointmentInfo();
                if (appointment != null && appointment.getMaster_id() != 0) {
                    // Classroom types other than these two open nothing, because the return below
                    // still skips the chat fallback.
                    switch (appointment.getClassroom_type()) {
                        case "online_video"://视频教室
                            // If the current user owns the group, the anchor screen opens,
                            // otherwise the audience screen. Both receive the appointment and
                            // group as ClassEntityAttrs under KEY_LIVE_ITEM_ENTITY.
                            if (loginInfo.getUserInfoEntity().getUser_id() == (entity.getOwner_id())) {
                                ((BaseActivity) context).startActivity(VideoLiveClassAnchorActivity.class,
                                        new ExtraEntity("KEY_LIVE_ITEM_ENTITY", new ClassEntityAttrs(appointment, entity)));
                            } else {
                                ((BaseActivity) context).startActivity(VideoLiveClassAudienceActivity.class,
                                        new ExtraEntity("KEY_LIVE_ITEM_ENTITY", new ClassEntityAttrs(appointment, entity)));
                            }
                            break;

                        case "online_voice"://语音教室
                            // Uses the same owner check as the video case to choose between the
                            // voice anchor and voice audience screens.
                            if (loginInfo.getUserInfoEntity().getUser_id() == (entity.getOwner_id())) {
                                ((BaseActivity) context).startActivity(VoiceLiveClassAnchorActivity.class,
                                        new ExtraEntity("KEY_LIVE_ITEM_ENTITY", new ClassEntityAttrs(appointment, entity)));
                            } else {
                                ((BaseActivity) context).startActivity(VoiceLiveClassAudienceActivity.class,
                                        new ExtraEntity("KEY_LIVE_ITEM_ENTITY", new ClassEntityAttrs(appointment, entity)));
                            }
                            break;
                    }
                    return;
                }
            }
            // Reached when the first group has no map, no appointment, or a master id of 0.
            ApiClient.startChat(context, TIMConversationType.Group, groupId, entity.getFaceUrl(), entity.getGroup_name());
        } else {
            // Passes the first entry of friendList, or an empty string when the list is null or
            // empty. It goes in the slot where the branch above passes the group's face URL.
            Object targetId = (friendList == null || friendList.size() <= 0) ? "" : friendList.get(0);
            ApiClient.startChat(context, TIMConversationType.Group, groupId, targetId, groupName);
        }
    }

}
