package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import app.im.wrapper.ImFacade;
import c.l.a.b.a.i_2;
import c.l.a.b.e.d_2;

public class GroupRefreshListener implements d_2 {

    public final VoiceGroupChatActivity activity;
    public final SmartRefreshLayout layout;

    public GroupRefreshListener(VoiceGroupChatActivity voiceGroupChatActivity, SmartRefreshLayout smartRefreshLayout) {
        this.activity = voiceGroupChatActivity;
        this.layout = smartRefreshLayout;
    }

    @Override
    public void a(i_2 refreshLayout) {
        ImFacade.loadGroupCustomMessages(3, null, VoiceGroupChatActivity.getGroup(activity).getGroup_id(), new GroupMembersCallback(this));
    }
}
