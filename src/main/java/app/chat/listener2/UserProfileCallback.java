/*
 * Runs once the members' profiles arrive. It takes the id ChatFragment.findOwnerId returns for the
 * fragment and the saved member list, and opens UserPrivateEducationDetailActivity with that id as
 * the integer "user_id" extra.
 */
package app.chat.listener2;

import com.jaltelin.qmore.module.im.fragment.ChatFragment;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserPrivateEducationDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

/**
 * 描述：    群里成员
 */
public class UserProfileCallback implements TIMValueCallBack {
    public final GroupMembersCallback owner;
    /**
     * The member list from GroupMembersCallback, which may be null when the SDK returned none.
     */
    public final List members;
    public UserProfileCallback(GroupMembersCallback owner, List members){
        this.owner = owner;
        this.members = members;
    }
    @Override
    public void onError(int code, String desc) {

    }

    @Override
    public void onSuccess(Object response) {
        List userProfiles = (List) response;
        String userId = ChatFragment.findOwnerId(owner.fragment, members);
        // A null or non-numeric id makes Integer.valueOf throw NumberFormatException before the
        // activity starts.
        owner.fragment.startActivity(UserPrivateEducationDetailActivity.class, new ExtraEntity("user_id", Integer.valueOf(userId)));
    }

}
