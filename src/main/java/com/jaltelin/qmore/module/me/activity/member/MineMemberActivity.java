/*
 * Shows the logged-in user's membership: avatar, nickname, member level and a grid of membership
 * rights. initData loads the avatar and nickname from the login result and requests member info
 * with a callback that holds this activity. initRights sets up the rights grid and requests the
 * level list the same way. Static helpers expose the activity's state and level lookups to code
 * that holds only an activity reference. Level icon and name come from member_level in the current
 * login result, not from the fetched info.
 */
package com.jaltelin.qmore.module.me.activity.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.base.lib.util.ClickUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.mine.member.MineMemberLevelCallback;
import app.mine.member.MineMemberInfoCallback;
import app.mine.member.MineMemberRechargeClick;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.pay.VipMemberPayActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.MemberLevelListModel;
import com.pelvelin.base_lib.model.personal.MineMemberInfoModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.List;

/**
 * 我的会员
 *
 */
public class MineMemberActivity extends BaseActivity {

    /**
     * Filled through setMemberInfoList and null until then.
     */
    public List<MineMemberInfoModel.MineMemberInfoEntity> memberInfoList;
    /**
     * Indexed by getLevelIcon: slot 0 for ordinary members, 1 for level 2 and 2 for level 3.
     */
    public int[] levelIcons = new int[]{R.mipmap.chang_chat, R.mipmap.baijin, R.mipmap.zhuanshi};
    /**
     * This array runs parallel to rightsIcons. Both hold eight entries and must keep the same
     * length and order, so name i matches icon i.
     */
    public int[] rightsNames = new int[]{R.string.shenfenbiaoshi, R.string.caifu, R.string.kefu, R.string.daly_fuli, R.string.goutong, R.string.sousuo, R.string.pipei, R.string.trans};
    public int[] rightsIcons = new int[]{R.mipmap.right_identify, R.mipmap.rights_caifu, R.mipmap.rights_video,R.mipmap.dayly_fuli,R.mipmap.rights_goutong,R.mipmap.rights_search,R.mipmap.rights_pipei,R.mipmap.rights_trans};

    @InjectView(R.id.mine_member_titlebar)
    public CustomerTitle customerTitle;
    @InjectView(R.id.mine_member_iv_head)
    public CircleImageView iv_head;//头像
    @InjectView(R.id.mine_member_iv_head_grade)
    public ImageView ivHeadGrade;//头部会员等级图标
    @InjectView(R.id.mine_member_tv_nickName)
    public TextView tvNickName;//昵称
    @InjectView(R.id.mine_member_tv_memberName)
    public TextView tvMemberName;//会员名称
    @InjectView(R.id.mine_member_tv_memberDueDate)
    public TextView tvDueDate;//过期时间
    @InjectView(R.id.mine_member_iv_rights_member_grade)
    public ImageView ivMemberGrade;//权益会员等级图标
    @InjectView(R.id.mine_member_rv_rights)
    public RecyclerViewFixed rvRights;//权益列表

    public LoginResultEntity loginResult;

    public static List<MineMemberInfoModel.MineMemberInfoEntity> getMemberInfoList(MineMemberActivity activity) {
        return activity.memberInfoList;
    }

    /**
     * Returns the list it stores, so a caller can assign it and use it in one expression.
     */
    public static List<MineMemberInfoModel.MineMemberInfoEntity> setMemberInfoList(MineMemberActivity activity,
            List<MineMemberInfoModel.MineMemberInfoEntity> memberInfoList) {
        activity.memberInfoList = memberInfoList;
        return memberInfoList;
    }

    public static int levelIconOf(MineMemberActivity activity) {
        return activity.getLevelIcon();
    }

    public static String levelNameOf(MineMemberActivity activity) {
        return activity.getLevelName();
    }

    public static int[] getRightsIcons(MineMemberActivity activity) {
        return activity.rightsIcons;
    }

    public static int[] getRightsNames(MineMemberActivity activity) {
        return activity.rightsNames;
    }

    public static MemberLevelListModel.MemberLevelListEntity findMemberLevel(MineMemberActivity activity,
            List<MemberLevelListModel.MemberLevelListEntity> levelList,
            MineMemberInfoModel.MineMemberInfoEntity memberInfoEntity) {
        return activity.findMatchingLevel(levelList, memberInfoEntity);
    }

    @Override
    public void initView() {
        // The right-hand title text gets a listener that holds this activity.
        customerTitle.setRightTextListener(new MineMemberRechargeClick(this));
    }

    @Override
    public void initData() {
        // Cached in loginResult, which assumes a logged-in user.
        loginResult = UserManager.getLoginResult();
        ImageLoader.loadImage(this,loginResult.getUserInfoEntity().getAvatar(),iv_head);
        tvNickName.setText(loginResult.getUserInfoEntity().getNick_name());
        // The callback receives this activity so results can be written back to it.
        ApiClient.getMineMemberInfo(loginResult.getUserToken(), CommonUtils.getUserId(loginResult), new MineMemberInfoCallback(this, null));
    }

    /**
     * A linear scan returns the first entry whose member_level equals the info's, or null when
     * none match or the list is empty. Neither argument may be null.
     */
    public final MemberLevelListModel.MemberLevelListEntity findMatchingLevel(List<MemberLevelListModel.MemberLevelListEntity> levelList, MineMemberInfoModel.MineMemberInfoEntity memberInfoEntity) {
        for (int i = 0; i < levelList.size(); i++) {
            MemberLevelListModel.MemberLevelListEntity levelEntity = levelList.get(i);
            if((levelEntity.getMember_level() == memberInfoEntity.getMember_level())){
               return levelEntity;
            }
        }
        return null;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_47CECF;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_member;
    }

    public final int getLevelIcon(){
        // The level is read fresh from the login result on each call. For example, level 3 maps to
        // levelIcons[2], while any level other than 2 or 3 falls back to slot 0.
        int level = UserManager.getLoginResult().getUserInfoEntity().getMember_level();
        int iconResId;
        switch (level){
            case 2://白金
                iconResId = levelIcons[1];
                break;
            case 3://钻石
                iconResId = levelIcons[2];
                break;
            default:// 普通
                iconResId = levelIcons[0];
                break;
        }
        return iconResId;
    }
    public final String getLevelName(){
        // Uses the same level mapping as getLevelIcon but returns a display name string instead of
        // an icon.
        int level = UserManager.getLoginResult().getUserInfoEntity().getMember_level();
        String levelName;
        switch (level){
            case 2://白金
                levelName = getResources().getString(R.string.member_baijin);
                break;
            case 3://钻石
                levelName = getResources().getString(R.string.member_zuanshi);
                break;
            default:// 普通
                levelName = getResources().getString(R.string.member_chang);
                break;
        }
        return levelName;
    }
    /**
     * rvRights must already be bound, because the grid is configured before the request goes out.
     */
    public static void initRights(MineMemberActivity activity){
        activity.rvRights.setGridLayout(4);
        activity.rvRights.addGridSpacing(4, 24, 0);
        // The callback receives the activity, just as the member info request does in initData.
        ApiClient.getMemberLevelList(1,"android",new MineMemberLevelCallback(activity, null));
    }
    @OnClick({R.id.mine_member_tv_puy, R.id.mine_member_tv_more_member})
    public void onViewClicked(View view) {
        // Rapid repeat taps are ignored so the payment screen is not opened twice.
        if (ClickUtils.isFastClick(view)) return;
        switch (view.getId()) {
            // Both ids fall through to the same case, so either button opens the VIP payment
            // screen.
            case R.id.mine_member_tv_puy://马上续费
            case R.id.mine_member_tv_more_member://更多会员
                startActivity(VipMemberPayActivity.class);
                break;
        }
    }

}
