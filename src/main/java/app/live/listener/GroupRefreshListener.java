/*
 * Pull-to-refresh handler for the voice group chat: each refresh asks ImFacade to load custom
 * messages for the current group, handing over a GroupMembersCallback that reads this listener's
 * activity and layout fields.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import app.im.wrapper.ImFacade;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class GroupRefreshListener implements OnRefreshListener {

    public final VoiceGroupChatActivity activity;
    public final SmartRefreshLayout layout;

    public GroupRefreshListener(VoiceGroupChatActivity voiceGroupChatActivity, SmartRefreshLayout smartRefreshLayout) {
        this.activity = voiceGroupChatActivity;
        this.layout = smartRefreshLayout;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The group id is read from the activity's current group at refresh time; the result
        // arrives asynchronously in GroupMembersCallback, which ends the refresh.
        ImFacade.loadGroupCustomMessages(3, null, VoiceGroupChatActivity.getGroup(activity).getGroup_id(), new GroupMembersCallback(this));
    }
}
