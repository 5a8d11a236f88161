/*
 * Runs the personal-centre screen. initView lays out the manager-centre row with "0" placeholders
 * and fills the asset, treasure-chest, settings and other grids, while initData asks the presenter
 * for banners and counts. Presenter results arrive through showUserInfo, showCountNum, showBanners
 * and showMechanisms. Each of these redraws its part from UserManager's stored login result, which
 * is the user data every method here reads. Clicks, activity results with request codes 100 to 102
 * and two EventBus events start further requests, and the static bridge methods at the end let the
 * listener and callback classes call back into the fragment.
 */
package com.jaltelin.qmore.module.mian.fragment.wholeVersion;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.net.ApiClient;
import ui.display.DisplayUtil;

import butterknife.InjectView;
import butterknife.OnClick;

import app.common.CommonUtils;
import app.teaching.appointment.ManagerCenterAdapter;
import app.teaching.appointment.MineMenuAdapter;
import app.teaching.appointment.MineSettingsAdapter;
import app.login.presenter.BannerCallback;
import app.login.presenter.MechanismCallback;
import app.login.presenter.UserApi;
import app.login.presenter.UserInfoCallback;
import app.login.presenter.UserPresenter;
import app.login.presenter.UserView;
import app.fragment.listeners.IconMenuClickListener;
import app.fragment.listeners.LoginSuccessCallback;
import app.fragment.listeners.PersonalBannerAdapter;
import app.fragment.listeners.PersonalItemClickListener;
import app.fragment.listeners.ServiceMenuClickListener;
import app.fragment.listeners.SettingMenuClickListener;
import app.fragment.listeners.SignDetailCallback;
import app.fragment.listeners.SignDialog;
import app.fragment.listeners.TeacherInfoCallback;
import app.fragment.listeners.FenneNexCallback;
import app.fragment.listeners.TextMenuClickListener;
import app.fragment.listeners.TitleScrollListener;
import app.base.lib.ui.fragment.BaseFragment;
import app.base.mvp.BaseModel;
import app.base.util.JsonUtils;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.lib.ui.widget.banner.transformer.BannerPageTransformer;
import app.base.util.image.ImageLoader;
import app.base.util.activity.ActivityHolder;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.jaltelin.qmore.module.me.activity.editinfo.EditUserInfoActivity;
import com.jaltelin.qmore.module.me.activity.member.MineMemberActivity;
import com.jaltelin.qmore.module.me.activity.member.NoMemberActivity;
import com.jaltelin.qmore.module.me.activity.mywindow.MyWindowActivity;
import com.jaltelin.qmore.module.me.activity.order.ViewCouponCodeActivity;
import com.jaltelin.qmore.module.me.activity.sign.EarnMoneyActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.MeCountNumModel;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.model.event.MechanismAuthenticationPassEvent;
import com.pelvelin.base_lib.model.event.PersonalUserInfoEvent;
import com.pelvelin.base_lib.model.event.SimplifiedVersionEvent;
import com.pelvelin.base_lib.model.personal.ItemTvBean;
import com.pelvelin.base_lib.model.personal.ItemViewBean;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.model.personal.SignDetailModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.DragFloatActionButton;
import com.pelvelin.base_lib.ui.widget.banner.OnItemClickListener;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 个人中心 Fragment
 */
public class PersonalFragmentFix2 extends BaseFragment<UserPresenter> implements UserView, OnItemClickListener {

    @InjectView(R.id.fragment_personal_fix_iv_head)
    public CircleImageView ivHead;//头像
    @InjectView(R.id.fragment_personal_fix_view_line)
    public View viewLine;
    @InjectView(R.id.fragment_personal_fix_rl_titleBar)
    public RelativeLayout rlTitleBar;
    @InjectView(R.id.fragment_personal_fix_scrollView)
    public NestedScrollView nestedScrollView;
    @InjectView(R.id.fragment_personal_fix_tv_Switch_mechanism_account)
    public TextView tvSwitch_mechanism_account;//切换机构账号
    @InjectView(R.id.fragment_personal_fix_iv_member)
    public ImageView ivMember;//Vip
    @InjectView(R.id.fragment_personal_fix_tv_nickName)
    public TextView tvNickName;//昵称
    @InjectView(R.id.fragment_personal_fix_tv_city)
    public TextView tvCity;//城市
    @InjectView(R.id.fragment_personal_fix_rv_manager_center)
    public RecyclerViewFixed rvManagerCenter;//管理中心
    @InjectView(R.id.fragment_personal_fix_dragFloatActionBtn_sign)
    public DragFloatActionButton dragFloatActionButton;//签到
    @InjectView(R.id.fragment_personal_fix_XBanner)
    public XBanner xBanner;//轮播图
    @InjectView(R.id.fragment_personal_fl_status)
    public FrameLayout flStatus;//状态栏
    @InjectView(R.id.fragment_personal_fix_rv_My_treasure_chest)
    public RecyclerViewFixed rvMyTreasureChest;//我的百宝箱
    @InjectView(R.id.fragment_personal_fix_rv_Asset_Center)
    public RecyclerViewFixed rvAssetCenter;//资产中心
    @InjectView(R.id.fragment_personal_fix_rv_Setting_center)
    public RecyclerViewFixed rvSettingCenter;//设置中心
    @InjectView(R.id.fragment_personal_fix_rv_other)
    public RecyclerViewFixed rvother;//其他

    /**
     * Created in initView around managerItems. showCountNum hands it the refilled list, so counts
     * only appear once initView has run.
     */
    public ManagerCenterAdapter managerAdapter;
    /**
     * Replaced with a new list on every initTreasureChest call instead of being cleared.
     */
    public List<ItemViewBean> treasureItems;//百宝箱
    public List<ItemViewBean> assetItems;//资产中心
    /**
     * Stays null until initView, and showCountNum skips the refill while it is null.
     */
    public List<ItemTvBean> managerItems;//管理中心

    //会员等级图标
    public int[] memberIcons = {R.mipmap.chang_chat, R.mipmap.baijin, R.mipmap.zhuanshi};
    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_fix;
    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }
    /**     个人中心信息     */
    @Override
    public void showUserInfo(UserInfoEntity userInfo) {
        // Ignores its argument and rebinds from the login result held by UserManager, so the
        // header shows whatever that holds when this runs.
        bindUserInfo();
    }
    /**     管理中心数量     */
    @Override
    public void showCountNum(final MeCountNumModel.MeCountNumEntity entity) {
        int studentSooncount = entity.getStudentSooncount();      //今日学习课程
        int masterSoonCount = entity.getMasterSoonCount();        //今日教课数
        int classMinuteTotal = entity.getClassMinuteTotal();      //直播课分钟
        int classCardCurriculumTotal = entity.getClassCardCurriculumTotal();//直播课统计
        int studyCardCurriculum = entity.getStudyCardCurriculum(); //学习卡数量
        int catCoinTotal = entity.getCatCoinTotal();              //猫币数量
        // The rows are rebuilt in a fixed order: today's course, live card, study card and coins.
        // The live-card text joins minutes and count, so classMinuteTotal 30 and
        // classCardCurriculumTotal 2 give "30+2".
        if (managerItems != null) {
            managerItems.clear();
            // An admin_id that is non-empty and not "0" selects the teaching count
            // masterSoonCount. An admin_id of "" or "0" selects studentSooncount.
            if (!TextUtils.isEmpty(UserManager.getLoginResult().getUserInfoEntity().getAdmin_id()) && !UserManager.getLoginResult().getUserInfoEntity().getAdmin_id().equals("0")) {//如果机构标识等于零显示学习 否则显示教学
                managerItems.add(new ItemTvBean(String.valueOf(masterSoonCount), getResources().getString(R.string.Today_course)));
            } else {
                managerItems.add(new ItemTvBean(String.valueOf(studentSooncount), getResources().getString(R.string.Today_course)));
                }
            managerItems.add(new ItemTvBean(classMinuteTotal + "+" + classCardCurriculumTotal, getResources().getString(R.string.Live_card)));
            managerItems.add(new ItemTvBean(String.valueOf(studyCardCurriculum), getResources().getString(R.string.Study_Card)));
            managerItems.add(new ItemTvBean(String.valueOf(catCoinTotal), getResources().getString(R.string.cat_money)));
           }
        // Passes the same list object that was just cleared and refilled.
        if (managerAdapter != null) {
            managerAdapter.setData(managerItems);
           }
    }
    /**     轮播图     */
    @Override
    public void showBanners(final List<BannerModel.BannerEntity> list) {
        if (xBanner != null) {
            xBanner.loadImage(new PersonalBannerAdapter(this));
            // Auto-play is on only for two or more banners. A list of one or zero stays still.
            xBanner.setAutoPlayAble(list.size() > 1);
            xBanner.setBannerData(list);
            xBanner.setCustomPageTransformer(new BannerPageTransformer());
            xBanner.setOnItemClickListener(this);
        }
    }
    @Override
    public void showMechanisms(List<MasterMechanismModel.MasterMechanismEntity> list) {
        // Ignores the list and rebuilds the treasure chest, whose third entry depends only on the
        // stored mechanism_id.
        initTreasureChest();
    }
    @Override
    @SuppressLint("RestrictedApi")
    public void initView() {
        if (dragFloatActionButton != null) {
            dragFloatActionButton.setVisibility(View.VISIBLE);
        }
        // Sizes the status strip to the device status-bar height and colours it, so the title area
        // starts below the system bar.
        flStatus.getLayoutParams().height = DisplayUtil.getStatusBarHeight(); //设置状态栏高度
        flStatus.setBackgroundColor(getResources().getColor(R.color.mainColor));// 设置状态栏颜色
        //滑动监听
        nestedScrollView.setOnScrollChangeListener(new TitleScrollListener(this));
        // Fills the header from the stored login result before any network result arrives.
        bindUserInfo();                                                                                                                                                             //绑定用户信息
       //初始化管理中心( 今日课程 直播卡 学习卡 猫币)
        managerItems = new ArrayList<>();
        // Four columns with scrolling off means the four manager items below fit in a single fixed
        // row.
        if (rvManagerCenter != null) {
            rvManagerCenter.setGridSpanCount(4);
            rvManagerCenter.setScrollEnabled(false);//不可滑动
        }
        // Both branches add the same "0" placeholder under Today_course. The admin_id split only
        // changes the number once showCountNum runs.
        if (!TextUtils.isEmpty(UserManager.getLoginResult().getUserInfoEntity().getAdmin_id()) && !UserManager.getLoginResult().getUserInfoEntity().getAdmin_id().equals("0")) {//如果机构标识等于零显示学习 否则显示教学
            managerItems.add(new ItemTvBean(String.valueOf(0), getResources().getString(R.string.Today_course)));
           } else {
            managerItems.add(new ItemTvBean(String.valueOf(0), getResources().getString(R.string.Today_course)));
        }
        managerItems.add(new ItemTvBean("0+0", getResources().getString(R.string.Live_card)));
        managerItems.add(new ItemTvBean(String.valueOf(0), getResources().getString(R.string.Study_Card)));
        managerItems.add(new ItemTvBean(String.valueOf(0), getResources().getString(R.string.cat_money)));
        // The adapter is built around managerItems, so showCountNum can refill that same list and
        // pass it back in.
        managerAdapter = new ManagerCenterAdapter(R.layout.item_mine_manager_center, getContext(), managerItems);
        //单击监听
        managerAdapter.setOnItemClickListener(new TextMenuClickListener(this));
        if (rvManagerCenter != null) {
            rvManagerCenter.setAdapter(managerAdapter);
        }
        //初始化资产中心
        assetItems = new ArrayList<>();
        assetItems.add(new ItemViewBean(R.mipmap.study_card, getResources().getString(R.string.Study_Card)));
        assetItems.add(new ItemViewBean(R.mipmap.mine_order, getResources().getString(R.string.Mine_Order)));
        assetItems.add(new ItemViewBean(R.mipmap.member_center, getResources().getString(R.string.mine_member)));
        assetItems.add(new ItemViewBean(R.mipmap.lift, getResources().getString(R.string.gift_center)));
        assetItems.add(new ItemViewBean(R.mipmap.my_window, getResources().getString(R.string.My_window)));
        assetItems.add(new ItemViewBean(R.mipmap.income, getResources().getString(R.string.income_center)));
        assetItems.add(new ItemViewBean(R.mipmap.card_volume, getResources().getString(R.string.Check_the_coupon_code)));
        // Seven asset items at four per column fill two rows. Scrolling is off, so the outer
        // NestedScrollView does all the scrolling.
        if (rvAssetCenter != null) {
            rvAssetCenter.setScrollEnabled(false);
            rvAssetCenter.addGridItemDecoration(4, 0, 0, DisplayUtil.dp2px(getContext(), 24.0F), 0);
            rvAssetCenter.setGridSpanCount(4);
            BaseRecyclerAdapter<ItemViewBean> itemAdapter = new MineSettingsAdapter(R.layout.item_mine_view, getContext(), assetItems);
            itemAdapter.setOnItemClickListener(new IconMenuClickListener(this));
            rvAssetCenter.setAdapter(itemAdapter);
        }
        //初始化百宝箱
        if (rvMyTreasureChest != null) {
            // showMechanisms reruns initTreasureChest, so the decoration is set here to keep it
            // from being added again on each rerun.
            rvMyTreasureChest.addGridItemDecoration(4, 0, 0, DisplayUtil.dp2px(getContext(), 24.0F), 0);
        }
        initTreasureChest();
        //初始化设置
        List<ItemViewBean> settingItems = new ArrayList<>();
        settingItems.add(new ItemViewBean(R.mipmap.identity_manager, getResources().getString(R.string.identify_manager)));
        settingItems.add(new ItemViewBean(R.mipmap.yougsboys_mode, getResources().getString(R.string.tab_personal_youngboys_mode)));
        settingItems.add(new ItemViewBean(R.mipmap.setting, getResources().getString(R.string.setting)));
        // Three settings items sit in one four-column row. This adapter and the other grid's
        // adapter are held only by their RecyclerViews.
        if (rvSettingCenter != null) {
            rvSettingCenter.addGridItemDecoration(4, 0, 0, DisplayUtil.dp2px(getContext(), 24.0F), 0);
            rvSettingCenter.setGridSpanCount(4);
            rvSettingCenter.setScrollEnabled(false);
            BaseRecyclerAdapter<ItemViewBean> settingAdapter = new MineMenuAdapter(R.layout.item_mine_view, getContext(), settingItems);
            settingAdapter.setOnItemClickListener(new SettingMenuClickListener(this));
            rvSettingCenter.setAdapter(settingAdapter);
        }
        //初始化其他
        List<ItemViewBean> otherItems = new ArrayList<>();
        otherItems.add(new ItemViewBean(R.mipmap.my_dynamics, getResources().getString(R.string.Dynamic)));
        otherItems.add(new ItemViewBean(R.mipmap.photoalbum, getResources().getString(R.string.Album)));
        otherItems.add(new ItemViewBean(R.mipmap.contact_wo, getResources().getString(R.string.Feedback)));
        if (rvother != null) {
            rvother.addGridItemDecoration(4, 0, 0, DisplayUtil.dp2px(getContext(), 24.0F), 0);
            rvother.setGridSpanCount(4);
            rvother.setScrollEnabled(false);
            BaseRecyclerAdapter<ItemViewBean> otherAdapter = new MineMenuAdapter(R.layout.item_mine_view, getContext(), otherItems);
            otherAdapter.setOnItemClickListener(new PersonalItemClickListener(this));
            rvother.setAdapter(otherAdapter);
        }
    }
    /**     初始化百宝箱      */
    public final void initTreasureChest() {
        // Builds a new list and a new adapter on each call, so a rerun replaces the grid contents
        // outright. The study-centre and teaching-centre entries are always added.
        treasureItems = new ArrayList<>();
        UserInfoEntity userInfoEntity = UserManager.getLoginResult().getUserInfoEntity();
        //我的权限 : 学习中心
        treasureItems.add(new ItemViewBean(R.mipmap.study_center, getResources().getString(R.string.study_center)));
        //我的权限 : 教学中心
        treasureItems.add(new ItemViewBean(R.mipmap.teacher_center, getResources().getString(R.string.tab_personal_teacher_center)));
        //我的权限: 如果此账号绑定了机构就显示机构管理
        String mechanism_id = userInfoEntity.getMechanism_id();
        // The mechanism-management entry is added only for a bound mechanism. For example,
        // mechanism_id "15" gives three entries, while "0" or "" gives two.
        if (!TextUtils.isEmpty(mechanism_id) && !"0".equals(mechanism_id)) {
            //我的权限: 机构管理
            treasureItems.add(new ItemViewBean(R.mipmap.mechanism_management, getResources().getString(R.string.Mechanism_management)));
        }
        if (rvMyTreasureChest != null) {
            rvMyTreasureChest.setScrollEnabled(false);//不可以滑动
            // The item decoration is added once in initView.
            rvMyTreasureChest.setGridSpanCount(4);
            BaseRecyclerAdapter<ItemViewBean> treasureAdapter = new MineSettingsAdapter(R.layout.item_mine_view, getContext(), treasureItems);
            //单击监听
            treasureAdapter.setOnItemClickListener(new ServiceMenuClickListener(this));
            rvMyTreasureChest.setAdapter(treasureAdapter);
        }
    }
    /**     刷新用户信息和管理中心数量  */
    public final void reloadUserData() {
        // The user-info request is sent only while the presenter's view is attached. Its callback
        // joins the presenter's subscriptions list, and the cast assumes the presenter's model
        // implements UserApi.
        LoginResultEntity loginResult = UserManager.getLoginResult();
        UserPresenter presenter = getPresenter();
        String userId = String.valueOf(loginResult.getUserInfoEntity().getUser_id());
        //请求用户信息
        if (presenter.isViewAttached()) {
            LinkedList<Disposable> observers = presenter.subscriptions;
            BaseModel model = presenter.model;
            UserInfoCallback userInfoCallback = new UserInfoCallback(presenter, null);
            ((UserApi) model).queryUserInfo(userId, userInfoCallback);
            observers.add(userInfoCallback);
        }
        // The count request goes out whether or not the view is attached.
        presenter.loadCountNum(String.valueOf(UserManager.getLoginResult().getUserInfoEntity().getUser_id()));
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only requestCode is checked, and resultCode and data are ignored, so a returning
        // activity refreshes even when cancelled. Code 100 re-queries mechanisms, 101 (used by
        // openMemberCenter) reloads user data, and 102 requests type-2 login info into
        // TeacherInfoCallback.
        if (requestCode == 100) {
            requestCountNum();
        }
        if (requestCode == 101) {
            reloadUserData();
        }
        if (requestCode == 102) {
            LoginResultEntity loginResult = UserManager.getLoginResult();
            ApiClient.loadLoginInfo(loginResult.getUserToken(), String.valueOf(loginResult.getUserInfoEntity().getUser_id()),
                    2, new TeacherInfoCallback(this, null));
        }
    }
    /**      机构认证通过刷新数据       */
    @Subscribe
    public void authenticationPassEvent(MechanismAuthenticationPassEvent event) {
        // Re-queries the mechanism list through requestCountNum.
        requestCountNum();
    }
    /**      个人中心刷新数据       */
    @Subscribe
    public void updatePersonalUserInfoUi(PersonalUserInfoEvent event) {
        // Refreshes both the user info and the manager-centre counts.
        reloadUserData();
    }
    @OnClick({R.id.fragment_personal_fix_iv_head, R.id.fragment_personal_fix_tv_simplified_version, R.id.fragment_personal_fix_tv_Switch_mechanism_account,
            R.id.fragment_personal_fix_iv_earn_money, R.id.fragment_personal_fix_rl_update_info, R.id.fragment_personal_fix_dragFloatActionBtn_sign})
    public void onViewClicked(View view) {
        // Handles the six ids listed in @OnClick. Any other id falls to default and does nothing.
        switch (view.getId()) {
            case R.id.fragment_personal_fix_iv_head:
                FriendInformationActivity.start(getContext(), UserManager.getLoginResult().getUserInfoEntity().getUser_id());
                break;
            case R.id.fragment_personal_fix_tv_simplified_version:
                EventBus.getDefault().post(new SimplifiedVersionEvent(true));
                break;
            case R.id.fragment_personal_fix_tv_Switch_mechanism_account:
                // Switches to the bound account. bindUserInfo hides this button when binding_id is
                // 0.
                ApiClient.switchAccount(null, Integer.valueOf(UserManager.getLoginResult().getUserInfoEntity().getBinding_id()), new LoginSuccessCallback(this, null));
                break;
            case R.id.fragment_personal_fix_iv_earn_money:
                startActivity(EarnMoneyActivity.class);
                break;
            case R.id.fragment_personal_fix_rl_update_info:
                //编辑资料
                startActivity(EditUserInfoActivity.class);
                break;
            case R.id.fragment_personal_fix_dragFloatActionBtn_sign://悬浮按钮SIGN
                // Queries the sign detail for the id held by CommonUtils, with the result handled
                // by SignDetailCallback.
                Integer signId = CommonUtils.getSignId();
                SignDetailCallback signCallback = new SignDetailCallback(this, null);
                JsonUtils.subscribe(ApiClient.getApi().querySignDetail(signId), signCallback);
                break;
            default:
                break;
        }
    }
    /**     轮播图onItemClick     */
    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        // The cast holds for items from showBanners, which hands the banner a list of
        // BannerEntity.
        BannerModel.BannerEntity entity = (BannerModel.BannerEntity) model;
        ApiClient.openBanner(getContext(), entity);
    }
    @Override
    public void retry() {
        // Retrying reruns the whole initData, which means both the banner and count requests.
        initData();
    }
    @Override
    public void initData() {
        // Banners are requested under the "mine_hot" key only while the view is attached. The
        // count request below is sent either way.
        UserPresenter presenter = getPresenter();
        //请求轮播图
        if (presenter.isViewAttached()) {
            LinkedList<Disposable> observers = presenter.subscriptions;
            BaseModel model = presenter.model;
            BannerCallback bannerCallback = new BannerCallback(presenter, presenter.view);
            ((UserApi) model).queryBanner("mine_hot", bannerCallback);
            observers.add(bannerCallback);
        }
        presenter.loadCountNum(String.valueOf(UserManager.getLoginResult().getUserInfoEntity().getUser_id()));
    }

    public final void noOp() {
    }
    //签到记录
    public final void showSignDetail(SignDetailModel.SignDetailEntity entity) {
        // The dialog is built on ActivityHolder's current activity, and touching outside it does
        // not cancel it.
        SignDialog signDialog = new SignDialog(this, ActivityHolder.INSTANCE.getCurrentActivity(), entity);
        signDialog.cancelOnTouchOutside = false;
        signDialog.show();
    }
    public final void requestUserInfo() {
        // Same type-2 login info request as request code 102, but the result goes to
        // FenneNexCallback.
        LoginResultEntity loginResult = UserManager.getLoginResult();
        ApiClient.loadLoginInfo(loginResult.getUserToken(), String.valueOf(loginResult.getUserInfoEntity().getUser_id()),
                2, new FenneNexCallback(this, null));
    }
    //请求机构列表
    public final void requestCountNum() {
        // Takes the user id from CommonUtils rather than UserManager. The mechanism query with
        // type 2 is sent only while the view is attached, and otherwise nothing happens.
        UserPresenter presenter = getPresenter();
        String userId = String.valueOf(CommonUtils.getCurrentUserId());
        Integer type = 2;
        if (presenter.isViewAttached()) {
            LinkedList<Disposable> observers = presenter.subscriptions;
            BaseModel model = presenter.model;
            MechanismCallback mechanismCallback = new MechanismCallback(presenter, presenter.view);
            ((UserApi) model).queryMechanisms(userId, type, mechanismCallback);
            observers.add(mechanismCallback);
        }
    }
    //我的橱窗
    public final void openMyWindow() {
        // Both extras are passed as Strings. String.valueOf turns a null mechanism_id into "null".
        Intent intent = new Intent(getContext(), MyWindowActivity.class);
        intent.putExtra("user_id", String.valueOf(UserManager.getLoginResult().getUserInfoEntity().getUser_id()));
        intent.putExtra("mechanism_id", String.valueOf(UserManager.getLoginResult().getUserInfoEntity().getMechanism_id()));
        startActivity(intent);
    }
    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only between onStart and onStop, so the banner stops while the fragment
        // is not visible.
        if (xBanner != null) {
            xBanner.startAutoPlay();
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        if (xBanner != null) {
            xBanner.stopAutoPlay();
        }
    }
    //会员中心
    public final void openMemberCenter() {
        // Non-members go to NoMemberActivity and members to MineMemberActivity. Both use request
        // code 101, so returning triggers reloadUserData in onActivityResult.
        UserInfoEntity userInfoEntity = UserManager.getLoginResult().getUserInfoEntity();
        if (!userInfoEntity.isIs_member()) {
            startActivityForResult(NoMemberActivity.class, 101);
        } else {
            startActivityForResult(MineMemberActivity.class, 101);
        }
    }
    //绑定用户信息
    public final void bindUserInfo() {
        // Each view write is guarded because reset sets these fields to null. The text always
        // comes from the stored login result.
        UserInfoEntity entity = UserManager.getLoginResult().getUserInfoEntity();
        if(ivHead!=null){
            ImageLoader.load(getContext(), entity.getAvatar(), ivHead);
            }
        if(tvNickName!=null){
            tvNickName.setText(entity.getNick_name());
            }
        // Country alone gives "country". Country and city give "country▪city"; a city alone, "city".
        StringBuffer cityAddress = new StringBuffer();
        String country = entity.getCountry();
        if (!TextUtils.isEmpty(country)) {
            cityAddress.append(country);
          }
        //城市
        String city = entity.getCity();
        if (!TextUtils.isEmpty(city)) {
            if (!TextUtils.isEmpty(country)) {
                cityAddress.append("▪");
            }
            cityAddress.append(city);
          }
        if(tvCity!=null){
            tvCity.setText(cityAddress.toString());
            }
        if (entity.isIs_member()) {
            //设置会员,图标
            if(ivMember!=null){
                // Level 2 shows memberIcons[1] and level 3 shows memberIcons[2]. Level 1 and any
                // other value show memberIcons[0], because default falls through into case 1.
                int member_level = entity.getMember_level();
                switch (member_level) {
                    default:
                    case 1:
                        ivMember.setImageResource(memberIcons[0]);
                        break;
                    case 2:
                        ivMember.setImageResource(memberIcons[1]);
                        break;
                    case 3:
                        ivMember.setImageResource(memberIcons[2]);
                        break;
                    }
              }
           } else {
            //设置非会员,显示购买会员
            if(ivMember!=null){
                ivMember.setImageResource(R.mipmap.no_member);
                }
        }
         //显示切换账号
        Integer bindingId = entity.getBinding_id();
        // The account-switch button is hidden when binding_id is 0 and shown otherwise, so a
        // binding_id of 7 makes it visible.
        if (null !=tvSwitch_mechanism_account)
            tvSwitch_mechanism_account.setVisibility(bindingId == 0 ? View.GONE : View.VISIBLE);
    }
    @Override
    public boolean useEventBus() {
        // Returning true opts this fragment into EventBus, which the two @Subscribe handlers
        // depend on.
        return true;
    }

    // Bridges the menu listeners and callbacks call with the fragment.

    public static void showSignDetail(PersonalFragmentFix2 fragment, SignDetailModel.SignDetailEntity entity) {
        fragment.showSignDetail(entity);
    }

    public static void openMemberCenter(PersonalFragmentFix2 fragment) {
        fragment.openMemberCenter();
    }

    public static void openMyWindow(PersonalFragmentFix2 fragment) {
        fragment.openMyWindow();
    }

    /** The teaching centre opens once the user's assistant records say they are one (FenneNexCallback). */
    public static void openTeacherCenter(PersonalFragmentFix2 fragment) {
        // Sends the type-2 login-info request whose result goes to FenneNexCallback.
        fragment.requestUserInfo();
    }

    /** The user's coupons. */
    public static void openCardVolume(PersonalFragmentFix2 fragment) {
        // Starts the coupon activity directly, with no extras and no request code.
        fragment.startActivity(ViewCouponCodeActivity.class);
    }
}
