/*
 * Click handler for one row of the group member list, with two modes chosen by the static
 * MenberListActivity.active flag. When the flag is set, the click picks someone for a mic-link
 * invitation: it rejects the logged-in user and members with status 4 or 3, and otherwise returns
 * the member as JSON to the calling activity and closes the list. When the flag is not set, the
 * click opens a gift dialog for the member's user info in the member's group.
 */
package app.live.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.MenberListActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.home.MessageJoinGroupListModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import app.base.util.JsonUtils;
import app.base.util.ToastUtils;
import app.common.CommonUtils;
import app.ui.text.SafeClickListener;

public class MemberItemClickListener extends SafeClickListener {

    public final MemberAdapter holder;
    public final UserInfoEntity user;
    public final MessageJoinGroupListModel.MessageJoinGroupEntity.MessageJoinGroupEntitiesBean member;

    public MemberItemClickListener(MemberAdapter memberAdapter, UserInfoEntity user,
                                   MessageJoinGroupListModel.MessageJoinGroupEntity.MessageJoinGroupEntitiesBean messageMember) {
        this.holder = memberAdapter;
        this.user = user;
        this.member = messageMember;
    }

    @Override
    public void onSingleClick(View view) {
        if (MenberListActivity.active) {//选择邀请连麦
            // With no login info, the click does nothing in this mode.
            if (MenberListActivity.getLoginInfo(holder.activity) != null) {
                // Compares the row's user id with the logged-in id; a match only shows the
                // no_invite_yourself toast.
                if(user.getUser_id() == MenberListActivity.getLoginInfo(holder.activity).getUserInfoEntity().getUser_id()){
                    CommonUtils.showToast(holder.context, R.string.no_invite_yourself, holder.context);
                }else if (member.getStatus() == 4) {//观众不在线
                    CommonUtils.showToast(holder.context, R.string.Current_student_is_not_online, holder.context);
                } else if (member.getStatus() == 3) {//正在连麦
                    CommonUtils.showToast(holder.context, R.string.Current_student_is_linkMacing, holder.context);
                }else{//观众在线，邀请连麦
                    ToastUtils.show(holder.context, holder.context.getResources().getString(R.string.Invitation_sent));
                    Intent mIntent = new Intent();
                    // The whole UserInfoEntity is serialized and returned under "linkmicinvtier",
                    // so the caller must read that key from the result Intent.
                    final String mUserInfo = JsonUtils.toJson(user);
                    mIntent.putExtra("linkmicinvtier", mUserInfo);
                    //设置返回数据
                    BaseActivity activity = (BaseActivity) holder.context;
                    // holder.context is cast to BaseActivity, so this branch needs the adapter's
                    // context to be that activity; RESULT_OK is set before finish so the caller
                    // receives it.
                    activity.setResult(Activity.RESULT_OK, mIntent);
                    //关闭Activity
                    activity.finish();
                }
            }
        } else {//群成员页面不是选择邀请连麦
            UserInfoEntity userinfo = member.getMap().getUserinfo();
            MenberListActivity.showGiftDialogFor(holder.activity, holder.context, userinfo, member.getGroup_id());
        }
    }
}
