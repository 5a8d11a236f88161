/*
 * Receives the IM SDK result for the load started by GroupRefreshListener: on success the returned
 * list goes to the chat activity's buildMessageList, and on either outcome the pull-to-refresh
 * layout is told to finish.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

public class GroupMembersCallback implements TIMValueCallBack {

    public final GroupRefreshListener refreshCallback;

    public GroupMembersCallback(GroupRefreshListener refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    @Override
    public void onError(int code, String desc) {
        // Finishing here too stops the refresh indicator after a failed load instead of leaving it
        // spinning.
        refreshCallback.layout.finishRefresh();
    }

    @Override
    public void onSuccess(Object response) {
        List users = (List)response;
        refreshCallback.activity.buildMessageList(users);
        refreshCallback.layout.finishRefresh();
    }
}
