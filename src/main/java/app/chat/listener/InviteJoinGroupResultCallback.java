/*
 * Reports the outcome of the group invitation sent by InviteJoinGroupSubmitClick as a toast on
 * InviteFriendJoinGroupActivity. Any error shows a fixed failure message and ignores the code and
 * description; success shows a fixed success message.
 */
package app.chat.listener;

import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

import app.base.util.ToastUtils;

public class InviteJoinGroupResultCallback implements TIMValueCallBack {
    public final InviteJoinGroupSubmitClick owner;

    public InviteJoinGroupResultCallback(InviteJoinGroupSubmitClick owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String desc) {
        ToastUtils.show(owner.activity, "邀请失败");
    }

    @Override
    public void onSuccess(Object response) {
        List timGroupMemberResultList = (List) response;
        ToastUtils.show(owner.activity, "邀请成功");
    }
}
