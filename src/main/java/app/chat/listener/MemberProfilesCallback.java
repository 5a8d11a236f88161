/*
 * Second step of loading group members: stores the fetched profiles on the group settings screen,
 * then builds a GroupMemberAdapter over the list limitMembers returns for a limit of 5, plus one
 * blank profile, and attaches it to the member list view.
 */
package app.chat.listener;

import app.im.adapter.GroupMemberAdapter;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.activity.ChatGroupSettingActivity;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

public class MemberProfilesCallback implements TIMValueCallBack
{
    public final GroupMembersCallback listener;

    public MemberProfilesCallback(GroupMembersCallback listener)
    {
        this.listener = listener;
    }
    @Override
    public void onError(int code, String desc)
    {

    }

    @Override
    public void onSuccess(Object response)
    {
        List<TIMUserProfile> profiles = (List<TIMUserProfile>)response;
        // The full list is stored before the display list is derived from getMembers.
        ChatGroupSettingActivity.setMembers(listener.activity, profiles);

        List<TIMUserProfile> members = ChatGroupSettingActivity.limitMembers(listener.activity, ChatGroupSettingActivity.getMembers(listener.activity), 5);
        // One empty profile is appended after the limited members, so if limitMembers returns 5
        // profiles the adapter gets 6 items; the returned list must accept add.
        members.add(new TIMUserProfile());

        // When the member list view field is null no adapter is built, though the profiles are
        // still stored above.
        if (listener.activity.rvMembers != null)
        {
            ChatGroupSettingActivity.setMembersAdapter(listener.activity, new GroupMemberAdapter(R.layout.item_group_member, listener.activity, members));
            // The keyword is the same chat id that quitGroup and modifyGroupInfo receive as the
            // group id.
            ChatGroupSettingActivity.getMembersAdapter(listener.activity).setKeyword(ChatGroupSettingActivity.getChatInfo(listener.activity).getId());
            listener.activity.rvMembers.setAdapter(ChatGroupSettingActivity.getMembersAdapter(listener.activity));
        }
    }
}
