/*
 * Shows a simplified personal page with nickname, avatar, country and city, member badge, a
 * management-center grid and a treasure-chest grid, plus header actions. initView sizes the
 * status-bar strip and shows either the complete-version link or the switch-identity link,
 * depending on admin_id. initData fills the views from UserManager's login result and starts
 * network requests. Those requests' callback objects are given this fragment. The public fields
 * and static helpers let those callbacks read or replace masterInfoList and managerCenterItems,
 * and re-run bindUserInfo or requestUserInfo. A PersonalUserInfoEvent from EventBus triggers a
 * fresh user lookup.
 */
package com.jaltelin.qmore.module.mian.fragment.simplify;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.ApiClient;
import ui.display.DisplayUtil;

import butterknife.InjectView;
import butterknife.OnClick;

import app.teaching.appointment.ManagerCenterAdapter;
import app.teaching.appointment.MineMenuAdapter;
import app.mine.simplify.LoginSuccessCallback;
import app.mine.simplify.MeCountCallback;
import app.mine.simplify.MeMenuItemClickListener;
import app.mine.simplify.MeSettingItemClickListener;
import app.mine.simplify.TeacherCenterCallback;
import app.mine.simplify.AssistantHelpCallback;
import app.mine.simplify.UserInfoRefreshCallback;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.lib.ui.fragment.BaseFragment;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.jaltelin.qmore.module.me.activity.editinfo.EditUserInfoActivity;
import com.jaltelin.qmore.module.me.activity.simpleVersion.CreateAccountActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.event.PersonalUserInfoEvent;
import com.pelvelin.base_lib.model.event.SimplifiedVersionEvent;
import com.pelvelin.base_lib.model.personal.ItemTvBean;
import com.pelvelin.base_lib.model.personal.ItemViewBean;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SimplifiedMeFragment extends BaseFragment {
    @InjectView(R.id.fragment_simplified_me_fl_status)
    public FrameLayout flStatus;
    @InjectView(R.id.fragment_personal_fix_tv_Switch_mechanism_account)
    public TextView tvMechanismAccount;
    @InjectView(R.id.fragment_personal_fix_tv_complete_version)
    public TextView tvCompleteVersiont;
    @InjectView(R.id.fragment_personal_fix_iv_member)
    public ImageView ivMember;
    @InjectView(R.id.fragment_personal_fix_iv_head)
    public CircleImageView ivHead;
    @InjectView(R.id.fragment_personal_fix_tv_nickName)
    public TextView tvNickName;
    @InjectView(R.id.fragment_personal_fix_tv_city)
    public TextView tvCity;
    @InjectView(R.id.fragment_personal_fix_rv_manager_center)
    public RecyclerViewFixed rvManagerCenter;
    @InjectView(R.id.fragment_simplified_me_rv_My_treasure_chest)
    public RecyclerViewFixed rvMyTreasureChest;

    /**
     * Rebuilt on every bindUserInfo call with two entries, teacher center and settings, in that
     * order.
     */
    public List<ItemViewBean> treasureChestItems;
    /**
     * Replaced with a new list on every bindUserInfo call. That list is passed to the
     * ManagerCenterAdapter created in the same call.
     */
    public List<ItemTvBean> managerCenterItems;
    /**
     * Assigned only through setMasterInfoList. Nothing in this class fills it.
     */
    public List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> masterInfoList;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {
        // The strip takes the status-bar height, so the content below it starts under the system
        // status bar.
        ViewGroup.LayoutParams params = flStatus.getLayoutParams();
        params.height = DisplayUtil.getStatusBarHeight();
        flStatus.setBackgroundColor(getResources().getColor(R.color.mainColor));


        tvMechanismAccount.setText(getResources().getString(R.string.Switch_identities));
        // Assumes a login result exists. If getLoginResult returned null, this line would throw.
        LoginResultEntity loginResult = UserManager.getLoginResult();
        UserInfoEntity userInfo = loginResult.getUserInfoEntity();

        // The two checks below are exact opposites, so exactly one link is visible. admin_id null
        // or "0" shows complete-version and hides switch-identity. An admin_id such as "12" does
        // the reverse.
        String admin_id = userInfo.getAdmin_id();
        if(admin_id==null||"0".equals(admin_id)){
            tvCompleteVersiont.setVisibility(View.VISIBLE);
        }else {
            tvCompleteVersiont.setVisibility(View.GONE);

        }
        if(userInfo.getAdmin_id()!=null&&!"0".equals(userInfo.getAdmin_id())){
            tvMechanismAccount.setVisibility(View.VISIBLE);

        }else {
            tvMechanismAccount.setVisibility(View.GONE);

        }
    }

    @Override
    public void initData() {
        //绑定用户信息
        bindUserInfo();
        // 请求助教信息
        requestTeacher();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_simplified_me;
    }

    @OnClick({R.id.fragment_personal_fix_iv_head, R.id.fragment_personal_fix_rl_update_info,
            R.id.fragment_personal_fix_tv_Switch_mechanism_account,
            R.id.fragment_personal_fix_tv_complete_version})
    public void onViewClicked(View view) {
        // Any id not listed falls through and does nothing.
        switch (view.getId()) {
            case R.id.fragment_personal_fix_iv_head:
                //点击了头像,查看个人基本信息
              FriendInformationActivity.start(getContext(),UserManager.getLoginResult().getUserInfoEntity().getUser_id());
                break;
            case R.id.fragment_personal_fix_rl_update_info:
                //编辑基本信息
                startActivity(EditUserInfoActivity.class);
                break;
            case R.id.fragment_personal_fix_tv_Switch_mechanism_account:
                //点击切换身份
                if(UserManager.getLoginResult().getUserInfoEntity().getBinding_id()!=0){
                    ApiClient.switchAccount(null, UserManager.getLoginResult().getUserInfoEntity()
                            .getBinding_id(), new LoginSuccessCallback(this,null));
                }else {
                    startActivity(CreateAccountActivity.class);

                }
                break;
            case R.id.fragment_personal_fix_tv_complete_version:
                //点击完整版
                EventBus.getDefault().post(new SimplifiedVersionEvent(false)) ;
                break;
        }
    }

    @Subscribe
    public void updatePersonalUserInfoUi(PersonalUserInfoEvent event) {
        // Re-fetches the current user with the token and a model built from the stored login
        // result. UserInfoRefreshCallback is given this fragment twice, so it can refresh the
        // page.
        LoginResultEntity login = UserManager.getLoginResult();
        ApiClient.findUserById(login.getUserToken(),
                CommonUtils.toUserInfoModel(login), new UserInfoRefreshCallback(this, this));
    }



    // 获取用户信息并且绑定
    public final void bindUserInfo() {
        // Every view is null-checked, so this can run after reset. In that case it skips the view
        // updates but still rebuilds the lists and sends the count request.
        UserInfoEntity userInfoEntity = UserManager.getLoginResult().getUserInfoEntity();
        //昵称
        if (tvNickName != null) {
            tvNickName.setText(userInfoEntity.getNick_name());
        }
        //头像
        if (ivHead != null) {
            ImageLoader.load(getContext(), userInfoEntity.getAvatar(),
                    100, ivHead);
        }
        //国家和城市
        StringBuffer country_city_age = new StringBuffer();
        String country = userInfoEntity.getCountry();
        if (!TextUtils.isEmpty(country)) {
            country_city_age.append(country);
        }
        String city = userInfoEntity.getCity();
        if (!TextUtils.isEmpty(city)) {
            if (!TextUtils.isEmpty(country)) {
                country_city_age.append("▪");
            }
            country_city_age.append(city);
        }
        if (tvCity != null) {
            tvCity.setText(country_city_age.toString());
        }
        //会员图标
        if (ivMember != null) {
            // Non-members get the no-member icon. For members, level 2 uses icon index 1 and level
            // 3 uses index 2. Any other level, such as 1 or 0, falls to index 0.
            if (userInfoEntity.isIs_member()) {
                switch (userInfoEntity.getMember_level()) {
                    default://长辣椒
                        ivMember.setImageResource(memberLevelIcons[0]);
                        break;
                    case 2://白金
                        ivMember.setImageResource(memberLevelIcons[1]);
                        break;
                    case 3://钻石
                        ivMember.setImageResource(memberLevelIcons[2]);
                        break;
                }
            } else {
                ivMember.setImageResource(R.mipmap.no_member);
            }
        }

        //布局用户管理中心,然后绑定数据
        managerCenterItems = new ArrayList<>();
        ManagerCenterAdapter managerAdapter = new ManagerCenterAdapter(R.layout.item_mine_manager_center,
                getContext(), managerCenterItems);
        if (rvManagerCenter != null) {
            // Four columns with scrolling off, so the grid lays out fully inside the page.
            rvManagerCenter.setGridSpanCount(4);//设置列数
            rvManagerCenter.setScrollEnabled(false);
            // A null admin_id counts as empty here, so this check cannot throw. Both branches add
            // the same single today-course item, so the grid gets one entry whatever admin_id is.
            if (!TextUtils.isEmpty(UserManager.getLoginResult().getUserInfoEntity()
                    .getAdmin_id())&&!UserManager.getLoginResult().getUserInfoEntity()
                    .getAdmin_id().equals("0")) {
                managerCenterItems.add(new ItemTvBean(String.valueOf(0),
                        getResources().getString(R.string.Today_course)));
            }else {
                managerCenterItems.add(new ItemTvBean(String.valueOf(0),
                        getResources().getString(R.string.Today_course)));
            }

            //点击的事件
            managerAdapter.setOnItemClickListener(new MeMenuItemClickListener(this));
            rvManagerCenter.setAdapter(managerAdapter);
        }

        //请求用户管理中心的各项数量
        ApiClient.queryAppointmentCount(CommonUtils.getCurrentUserId(),
                new MeCountCallback(this, null, managerAdapter));

        //布局我宝藏和设置,然后绑定数据
        treasureChestItems = new ArrayList<>();
        treasureChestItems.add(new ItemViewBean(R.mipmap.teacher_center, getResources().getString(R.string.tab_personal_teacher_center)));
        treasureChestItems.add(new ItemViewBean(R.mipmap.setting, getResources().getString(R.string.setting)));
        if (rvMyTreasureChest != null) {
            rvMyTreasureChest.setGridSpanCount(4);//设置列数
            rvMyTreasureChest.setScrollEnabled(false);
            //重新设置Item间的间隔
            rvMyTreasureChest.addGridItemDecoration(4, 0, 0, DisplayUtil.dp2px(getContext(), 24.0F), 0);
            BaseRecyclerAdapter<ItemViewBean> treasureAdapter = new MineMenuAdapter(R.layout.item_mine_view,
                    getContext(), treasureChestItems);
            treasureAdapter.setOnItemClickListener(new MeSettingItemClickListener(this));
            rvMyTreasureChest.setAdapter(treasureAdapter);
        }
    }

    // 请求助教信息
    private void requestTeacher() {
        // This sends the same status-2 query as requestUserInfo but uses AssistantHelpCallback.
        // The two methods differ only in how the reply is handled.
        long userId = UserManager.getLoginResult().getUserInfoEntity().getUser_id();
        String userToken = UserManager.getLoginResult().getUserToken();
        //请求
        ApiClient.queryFenneNexByStatus(userToken,
                String.valueOf(userId), 2, new AssistantHelpCallback(this, this));
    }
    //请求老师中心信息
    public final void requestUserInfo() {
        LoginResultEntity loginResultEntity = UserManager.getLoginResult();
        //请求
        ApiClient.queryFenneNexByStatus(loginResultEntity.getUserToken(),
                String.valueOf(loginResultEntity.getUserInfoEntity().getUser_id()),2,new TeacherCenterCallback(this,this));
    }
    /**
     * The static helpers below let code holding a fragment reference call its methods and reach
     * its lists.
     */
    public static void requestUserInfo(SimplifiedMeFragment simplifiedMeFragment) {
        simplifiedMeFragment.requestUserInfo();

    }

    public static void bindUserInfo(SimplifiedMeFragment simplifiedMeFragment) {
        simplifiedMeFragment.bindUserInfo();
    }

    public static List getMasterInfoList(SimplifiedMeFragment simplifiedMeFragment) {
        return simplifiedMeFragment.masterInfoList;
    }
    /**
     * Returns the list it assigned. The raw List types mean no element type is checked.
     */
    public static List setMasterInfoList(SimplifiedMeFragment simplifiedMeFragment,List list) {
        return simplifiedMeFragment.masterInfoList=list;
    }
    public static List getManagerCenterItems(SimplifiedMeFragment simplifiedMeFragment) {
        return simplifiedMeFragment.managerCenterItems;
    }
    //会员图标
    public int[] memberLevelIcons = {
            R.mipmap.chang_chat
            , R.mipmap.baijin
            , R.mipmap.zhuanshi
    };
}
