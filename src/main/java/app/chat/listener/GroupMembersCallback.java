/*
 * First step of loading group members for the group settings screen: collects the user ids from
 * the member list the TIM SDK returns and requests their profiles, which MemberProfilesCallback
 * then displays. Neither step's onError does anything, so a failure leaves the member list as it
 * was.
 */
package app.chat.listener;

import com.jaltelin.qmore.module.im.activity.ChatGroupSettingActivity;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

public class GroupMembersCallback implements TIMValueCallBack
{
    public final ChatGroupSettingActivity activity;

    public GroupMembersCallback(ChatGroupSettingActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onError(int code, String desc)
    {

    }

    @Override
    public void onSuccess(Object response)
    {
        List<TIMGroupMemberInfo> memberInfos = (List<TIMGroupMemberInfo>)response;

        List<String> members = new ArrayList<String>();
        // A null response counts as an empty list, so the profile request still goes out with no
        // ids.
        for (int i = 0; memberInfos != null && i < memberInfos.size(); i++)
            members.add(memberInfos.get(i).getUser());

        // This object is passed along so the next callback can reach the screen through its
        // activity field.
        TIMFriendshipManager.getInstance().getUsersProfile(members, true, new MemberProfilesCallback(this));
    }
}
