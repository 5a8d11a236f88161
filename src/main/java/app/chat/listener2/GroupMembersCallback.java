/*
 * Receives a group's member list from the IM SDK and collects the members' user ids in list order.
 * It then asks the friendship manager for those users' profiles, passing the member list on to
 * UserProfileCallback along with this callback's fragment.
 */
package app.chat.listener2;

import com.jaltelin.qmore.module.im.fragment.ChatFragment;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

public class GroupMembersCallback implements TIMValueCallBack {
    public final ChatFragment fragment;
    public GroupMembersCallback(ChatFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onError(int code, String desc) {

    }

    @Override
    public void onSuccess(Object response) {
        List<TIMGroupMemberInfo> members = (List<TIMGroupMemberInfo>) response;
        // 成员的用户id
        List<String> users = new ArrayList<>();
        // A null member list yields an empty id list, and null is still handed on as the members.
        if(members != null){
            for(int j = 0; j < members.size(); j++){
                users.add(members.get(j).getUser());
            }
        }
        TIMFriendshipManager.getInstance().getUsersProfile(users, true, new UserProfileCallback(this, members));
    }
}
