/*
 * Shows a user's profile page. start puts the user id into the intent, and initData reads it back.
 * initData then inflates the main page into viewPager1, wires the like, add-friend and
 * send-message buttons, and starts three asynchronous loads: a friend-list check, the profile and
 * the member info. The callback classes receive this activity and read or write its state through
 * the static helpers. That state is userInfo, contactItem, likeList, pendingCount and popupDialog.
 * The callbacks can also build the tabs through initTabs and show the non-member notice. The
 * teacher rows and updateLoveState only work once a callback has stored contactItem.
 */
package com.jaltelin.qmore.module.im.activity;

import app.common.CommonUtils;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.chat.listener.AddFriendClickListener;
import app.chat.listener.DismissClickListener;
import app.chat.listener.FriendCheckCallback;
import app.chat.listener.FriendInfoApplyClick;
import app.chat.listener.InviteClickListener;
import app.chat.listener.LikeClickListener;
import app.chat.listener.LikeStatusCallback;
import app.chat.listener.AgreementCallback;
import app.chat.listener.OpenConversationClickListener;
import app.chat.listener.ProfileLoadCallback;
import app.chat.listener.RemarkClickListener;
import app.chat.listener.VipPayClickListener;
import app.teaching.appointment.PagerViewListAdapter;
import app.teaching.appointment.TabFragmentAdapter;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.im.wrapper.ImFacade;
import app.ui.animation.popup.AnchoredPopup;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;
import com.jaltelin.qmore.module.me.fragment.UserDetailBasicInfoFragment;
import com.jaltelin.qmore.module.me.fragment.UserDetailDynamicFragment;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.im.UserLikeModel;
import com.pelvelin.base_lib.model.personal.FriendUserInfoModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.fitViewPager.AutoFitViewPager;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友信息界面
 */
public class FriendInformationActivity extends BaseActivity {
    @InjectView(R.id.vp_friend_information_parent)
    public AutoFitViewPager viewPager1;
    @InjectView(R.id.tabLayout_friend_information)
    public TabLayout tabLayout;
    @InjectView(R.id.vp_friend_information_child)
    public ViewPager viewPager2;
    @InjectView(R.id.personal_detail_tv_addFriend)
    public TextView tvAddFriend;
    @InjectView(R.id.personal_detail_tv_sendMsg)
    public TextView tvSendMsg;
    @InjectView(R.id.personal_detail_ll_bottom)
    public LinearLayout llBottom;
    @InjectView(R.id.friend_information_tv_no_member_state)
    public TextView tvNoMemberState;
    @InjectView(R.id.zhuxueshi)
    public RelativeLayout rlZhuxueshi;
    @InjectView(R.id.zhibojiangshi)
    public RelativeLayout rlZhibojiangshi;
    @InjectView(R.id.im_zhibojiangshi)
    public ImageView ivZhibojiangshi;
    /**
     * fragments and titles are parallel lists: the title at index i labels the fragment at index i
     * in TabFragmentAdapter. initTabs clears both before refilling them.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public TabFragmentAdapter pagerAdapter;
    /**
     * Holds the pages shown by viewPager1. initData clears it and adds only the inflated main
     * page.
     */
    public List<View> views = new ArrayList<>();
    @InjectView(R.id.friend_information_tv_title)
    public TextView tvTitle;
    /**
     * getIntExtra returns 0 when the extra is absent. So userId stays null only if getIntent
     * returned null.
     */
    public Integer userId;
    public ContactItemBean contactItem;
    public FriendUserInfoModel.UserInfo userInfo;
    public List<UserLikeModel.UserLikeEntity> likeList;
    public LoginResultEntity loginResult;
    /**
     * Starts at 0 and is changed only through the static helpers below, which the callback classes
     * call.
     */
    public int pendingCount;
    /**
     * The activity keeps a reference to the popup so that opening the menu again dismisses the
     * previous one first.
     */
    public AnchoredPopup popupDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_information;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_46CECF;
    }

    @Override
    public void initData() {
        tvTitle.setText(getResources().getString(R.string.Personal_details));
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, the default 0 becomes the user id and passes the null check
            // below.
            userId = intent.getIntExtra("KEY_USER_ID", 0);
        }
        //用户ID为空时直接返回
        if (userId == null)
            return;
        // loginResult must be non-null from here on. The self-check and both server requests
        // dereference it.
        loginResult = UserManager.getLoginResult();
        // 主界面
        views.clear();
        // The inflated page is passed to LikeClickListener and ProfileLoadCallback so they can
        // update widgets inside this page, not inside the activity layout.
        View view = View.inflate(this, R.layout.information, null);
        view.findViewById(R.id.im_love).setOnClickListener(new LikeClickListener(this, view));
        tvAddFriend.setOnClickListener(new FriendInfoApplyClick(this));
        tvSendMsg.setOnClickListener(new OpenConversationClickListener(this));
        tvAddFriend.setVisibility(View.VISIBLE);
        tvSendMsg.setVisibility(View.VISIBLE);
        /*解决与自己私信*/
        if (userId == loginResult.getUserInfoEntity().getUser_id()) {
            // When the viewed id equals the logged-in user's id, the add-friend and send-message
            // bar is hidden so a user cannot message themself.
            llBottom.setVisibility(View.GONE);
        }
        ivZhibojiangshi.setImageResource(R.mipmap.live_lecturer_details);
        //从好友列表中查询当前用户信息对应的状态
        ImFacade.getFriendList(new FriendCheckCallback(this));
        views.add(view);
        // viewPager1 gets a one-page adapter over views, which holds just the main page.
        viewPager1.setAdapter(new PagerViewListAdapter(views));
        //从服务器拉取信息
        JsonUtils.request(ApiClient.getInstance().queryUserInfoById(loginResult.getUserToken(), userId, CommonUtils.getUserId()), new ProfileLoadCallback(this, this, view));
        //获取会员信息
        JsonUtils.request(ApiClient.getInstance().queryMemberInfo(loginResult.getUserToken(), CommonUtils.getUserId(loginResult)), new AgreementCallback(this,null));
    }

    @OnClick({R.id.friend_information_tv_back, R.id.im_ellipse, R.id.zhibojiangshi,R.id.zhuxueshi})
    public void onReturnClick(View view) {
        // ClickUtils is keyed by view id, so a repeated fast tap on the same control is ignored
        // while other controls still respond.
        if (ClickUtils.isFastClick(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.friend_information_tv_back:
                finish();
                break;
            case R.id.im_ellipse:
                // Dismissing the old popup before creating a new one keeps at most one more-menu
                // open.
                if (popupDialog != null)
                    popupDialog.dismiss();
                // The popup is anchored on the window's root view and inflates the more-settings
                // layout.
                popupDialog = JsonUtils.createPopup(getWindow().getDecorView().getRootView(), this, R.layout.pop_dialog_imser_setting_more);
                // The remark entry is shown only when CommonUtils.getUserId() equals the viewed user's id; this
                // relies on userId having been set by initData.
                if (CommonUtils.getUserId() == userId.intValue()) {
                    popupDialog.findViewById(R.id.pop_dialog_tv_imuser_setting_more_tv_remark).setVisibility(View.VISIBLE);
                } else {
                    popupDialog.findViewById(R.id.pop_dialog_tv_imuser_setting_more_tv_remark).setVisibility(View.GONE);
                }
                // All four entries get a listener holding this activity. The remark listener is
                // attached even when that entry is hidden.
                popupDialog.setClickListener(R.id.pop_dialog_tv_imuser_setting_more_tv_remark, new RemarkClickListener(this));
                popupDialog.setClickListener(R.id.pop_dialog_tv_imuser_setting_more_tv_Complain, new AddFriendClickListener(this));
                popupDialog.setClickListener(R.id.pop_dialog_tv_imuser_setting_more_tv_Drag_into_blacklist, new InviteClickListener(this));
                popupDialog.setClickListener(R.id.pop_dialog_tv_imuser_setting_more_tv_cancel, new DismissClickListener(this));
                break;
            case R.id.zhuxueshi:
                // contactItem is filled in by a callback through setContactItem. Until then, taps
                // on this row do nothing.
                if (contactItem!=null) {
                    startActivity(UserAssistantTeacherDetailActivity.class, new ExtraEntity("KET_CONTACTITEM",Integer.valueOf(contactItem.getId())));
                }
                break;
            case R.id.zhibojiangshi:
                // This has the same guard as the assistant row. Both pages receive the contact id
                // under the key "KET_CONTACTITEM".
                if (contactItem!=null) {
                    startActivity(UserLiveClassLecturerDetailActivity.class, new ExtraEntity("KET_CONTACTITEM",Integer.valueOf(contactItem.getId())));
                }
                break;
        }
    }

    /**
     * This is the entry point for opening the screen. The id travels under "KEY_USER_ID", which
     * initData reads.
     */
    public static void start(Context context, int userId) {
        Intent intent = new Intent(context, FriendInformationActivity.class);
        intent.putExtra("KEY_USER_ID", userId);
        context.startActivity(intent);
    }

    /**
     * Falls back to the id when the nickname is null or empty. For example, nickname "" with id 42
     * gives "42".
     */
    public final String getNickOrId(ContactItemBean imUserInfo) {
        if (!TextUtils.isEmpty(imUserInfo.getNickname())) {
            return imUserInfo.getNickname();
        }
        return String.valueOf(imUserInfo.getId());
    }

    /**
     * Finds the like icon and like count inside the given page and requests the like status for
     * contactItem's id. LikeStatusCallback then updates both widgets, and flagTriggerClick is
     * passed through to it unchanged. contactItem must already be set.
     */
    public final void updateLoveState(View view, boolean flagTriggerClick) {
        ImageView imageLove = (ImageView) view.findViewById(R.id.im_love);
        TextView tvLoveCount = (TextView) view.findViewById(R.id.info_tv_lovenum);
        JsonUtils.request(
                ApiClient.getInstance().queryUserLike(
                        loginResult.getUserToken(),
                        CommonUtils.getUserId(loginResult),
                        Integer.valueOf(contactItem.getId()),
                        null),
                new LikeStatusCallback(this, null, imageLove, flagTriggerClick, tvLoveCount));
    }

    // 构建“基本资料”和“动态”两个标签页
    public static void initTabs(FriendInformationActivity activity) {
        // Clearing both lists first means that calling this again rebuilds the two tabs rather
        // than appending duplicates.
        activity.fragments.clear();
        activity.titles.clear();
        UserDetailBasicInfoFragment basicInfoFragment = new UserDetailBasicInfoFragment();
        basicInfoFragment.setUserId(activity.userId);
        activity.fragments.add(basicInfoFragment);
        UserDetailDynamicFragment dynamicFragment = new UserDetailDynamicFragment();
        // The dynamic fragment takes the id as text, so 42 is passed as "42". The basic-info
        // fragment takes the Integer.
        dynamicFragment.setUserId(String.valueOf(activity.userId));
        activity.fragments.add(dynamicFragment);
        // Titles are added in the same order as the fragments: basic info first, then dynamic.
        CommonUtils.addString(activity, R.string.Basic_materials, activity.titles);
        activity.titles.add(activity.getResources().getString(R.string.Dynamic));
        activity.pagerAdapter = new TabFragmentAdapter(activity.getSupportFragmentManager(), activity.titles, activity.fragments);
        activity.viewPager2.setAdapter(activity.pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab
        // selection and paging in sync.
        activity.tabLayout.setupWithViewPager(activity.viewPager2);
    }

    // 显示非会员提示并设置点击事件
    public static void showNoMemberState(FriendInformationActivity activity) {
        TextView tvNoMemberState = activity.tvNoMemberState;
        // The null check covers the field after reset has cleared it.
        if (tvNoMemberState != null) {
            tvNoMemberState.setVisibility(View.VISIBLE);
            activity.tvNoMemberState.setOnClickListener(new VipPayClickListener(activity));
        }
    }

    // 供回调类访问的静态方法
    public static AnchoredPopup getPopupDialog(FriendInformationActivity activity) {
        return activity.popupDialog;
    }

    /**
     * The callbacks read the activity's state through accessors like this one, not through the
     * fields directly.
     */
    public static Integer getUserId(FriendInformationActivity activity) {
        return activity.userId;
    }

    public static int getPendingCount(FriendInformationActivity activity) {
        return activity.pendingCount;
    }

    /**
     * Pre-increment returns the new value: a count of 0 becomes 1, and 1 is returned.
     */
    public static int incrementPendingCount(FriendInformationActivity activity) {
        return ++activity.pendingCount;
    }

    /**
     * Returns the new value. There is no lower bound, so a count of 0 becomes -1.
     */
    public static int decrementPendingCount(FriendInformationActivity activity) {
        return --activity.pendingCount;
    }

    public static LoginResultEntity getLoginResult(FriendInformationActivity activity) {
        return activity.loginResult;
    }

    public static FriendUserInfoModel.UserInfo getUserInfo(FriendInformationActivity activity) {
        return activity.userInfo;
    }

    public static ContactItemBean getContactItem(FriendInformationActivity activity) {
        return activity.contactItem;
    }

    public static List<UserLikeModel.UserLikeEntity> getLikeList(FriendInformationActivity activity) {
        return activity.likeList;
    }

    /**
     * Returns the value just stored, so a caller can assign and use it in one expression.
     */
    public static int setPendingCount(FriendInformationActivity activity, int pendingCount) {
        activity.pendingCount = pendingCount;
        return pendingCount;
    }

    public static String getNickOrId(FriendInformationActivity activity, ContactItemBean bean) {
        return activity.getNickOrId(bean);
    }

    public static void updateLoveState(FriendInformationActivity activity, View view, boolean flagTriggerClick) {
        activity.updateLoveState(view, flagTriggerClick);
    }

    /**
     * Like the other setters, this stores the value on the activity and returns it unchanged.
     */
    public static FriendUserInfoModel.UserInfo setUserInfo(FriendInformationActivity activity, FriendUserInfoModel.UserInfo userInfo) {
        activity.userInfo = userInfo;
        return userInfo;
    }

    public static ContactItemBean setContactItem(FriendInformationActivity activity, ContactItemBean contactItem) {
        activity.contactItem = contactItem;
        return contactItem;
    }

    public static List<UserLikeModel.UserLikeEntity> setLikeList(FriendInformationActivity activity, List<UserLikeModel.UserLikeEntity> likeList) {
        activity.likeList = likeList;
        return likeList;
    }

    /**
     * The Integer is unboxed for start, so a null userId throws NullPointerException here.
     */
    public static void openFriendInformation(Context context, Integer userId) {
        start(context, userId);
    }

    /**
     * Gives the same result as getNickOrId: the nickname, or the id as text.
     */
    public static String getDisplayName(FriendInformationActivity activity, ContactItemBean bean) {
        return getNickOrId(activity, bean);
    }

    /**
     * This is an alias for initTabs.
     */
    public static void setupTabs(FriendInformationActivity activity) {
        initTabs(activity);
    }
}
