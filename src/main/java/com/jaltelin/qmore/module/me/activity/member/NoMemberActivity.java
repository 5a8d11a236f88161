/*
 * Shows the current user's avatar and nickname and starts loading member levels for a paged card
 * view. initData reads the login result, attaches helper click listeners to the title's right text
 * and the pay button, sets up the pager's transformer, preload count, margin and page listener,
 * and then requests the level list with a NoMemberLevelCallback that holds this activity. The
 * public fields and static accessor pairs let those helper classes share the level list, page
 * views, chosen level and card with the activity. bindMemberView fills one page view from a level
 * entity, and the static overload lets outside classes call it.
 */
package com.jaltelin.qmore.module.me.activity.member;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.ApiClient;

import butterknife.InjectView;

import app.mine.member.NoMemberCardAdapter;
import app.mine.member.NoMemberDetailAdapter;
import app.mine.member.NoMemberLevelCallback;
import app.mine.member.NoMemberPageChangeListener;
import app.mine.member.NoMemberPayClick;
import app.mine.member.NoMemberRechargeClick;
import app.base.lib.ui.widget.banner.transformer.BannerPageTransformer;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.MemberLevelListModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.fitViewPager.WrapContentHeightViewPager;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.Arrays;
import java.util.List;

public class NoMemberActivity extends BaseActivity {

    @InjectView(R.id.no_member_titlebar)
    public CustomerTitle customerTitle;
    @InjectView(R.id.no_member_iv_head)
    public CircleImageView ivHead;
    @InjectView(R.id.no_member_tv_nickname)
    public TextView tvNickName;
    @InjectView(R.id.no_vip_member_viewpager)
    public WrapContentHeightViewPager wrapContentHeightViewPager;
    @InjectView(R.id.no_vip_member_tv_pay)
    public TextView tvPay;
    /**
     * Cached from UserManager in initData and exposed through the static getLoginResult.
     */
    public LoginResultEntity loginResult;
    /**
     * This field and the three below are written only through the static setters further down, so
     * they stay null until another class calls those setters.
     */
    public List<MemberLevelListModel.MemberLevelListEntity> memberLevelList;
    public List<View> views;
    public MemberLevelListModel.MemberLevelListEntity memberLevel;
    public MemberLevelListModel.MemberLevelListEntity.CardEntityListBean cardEntity;

    @Override
    public int getStatusBarColor() {
        return R.color.color_46CECF;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_member;
    }

    @Override
    public void initData() {
        // The user must be logged in, because the avatar and nickname lines below dereference this
        // result and its user info without checks.
        loginResult = UserManager.getLoginResult();

        customerTitle.setRightTextListener(new NoMemberRechargeClick(this));
        tvPay.setOnClickListener(new NoMemberPayClick(this));
        //设置viewPager的转场效果
        wrapContentHeightViewPager.setPageTransformer(true, new BannerPageTransformer());
        wrapContentHeightViewPager.setOffscreenPageLimit(1);//预加载页面
        wrapContentHeightViewPager.setPageMargin(40);//页面间距
        // The listener is given this activity, so page changes can reach the shared fields through
        // the static accessors.
        wrapContentHeightViewPager.addOnPageChangeListener(new NoMemberPageChangeListener(this));

        ImageLoader.load(this, loginResult.getUserInfoEntity().getAvatar(), ivHead);
        tvNickName.setText(loginResult.getUserInfoEntity().getNick_name());

        // The request is asynchronous and its callback receives this activity and a null second
        // argument. Nothing here sets the level list, so initData returns before any pager page
        // exists.
        ApiClient.queryMemberLevelList(1, "android", new NoMemberLevelCallback(this, null));


    }

    /**
     * 绑定View
     *
     * @param parentView           父布局
     * @param memberLevelListModel 绑定的数据
     */
    public final void bindMemberView(View parentView, MemberLevelListModel.MemberLevelListEntity memberLevelListModel) {
        //绑定会员名字
        TextView tabVipMemberInfo_tv_memberName = (TextView) parentView.findViewById(R.id.tab_vip_member_info_tv_memberName);
        // parentView must contain all three ids used here; if one is missing, findViewById returns
        // null and the call after it throws.
        tabVipMemberInfo_tv_memberName.setText(memberLevelListModel.getMember_name());

        //绑定会员信息
        RecyclerViewFixed tabVipMemberInfo_rv = (RecyclerViewFixed) parentView.findViewById(R.id.tab_vip_member_info_rv);
        RecyclerViewFixed tabVipMember_detail_rv = (RecyclerViewFixed) parentView.findViewById(R.id.tab_vip_member_info__rv_equity_explain);
        tabVipMemberInfo_rv.setLinearLayoutManager(LinearLayoutManager.VERTICAL);//布局
        tabVipMember_detail_rv.setLinearLayoutManager(LinearLayoutManager.VERTICAL);//布局
        // Card rows come straight from the level's card list, while the equity rows below are
        // built from a comma-separated string.
        tabVipMemberInfo_rv.setAdapter(new NoMemberCardAdapter(this, R.layout.item_tab_vip_member_info, this, memberLevelListModel.getCardEntityList()));

        // Splitting on commas turns "a,b,c" into three rows. Trailing empty parts are dropped, so
        // "a,b," gives two rows, but an empty string still gives one blank row. Arrays.asList
        // returns a fixed-size list.
        List<String> memberDetail = Arrays.asList(memberLevelListModel.getMember_equity().split(","));
        tabVipMember_detail_rv.setAdapter(new NoMemberDetailAdapter(this, R.layout.item_assistant_tab_detail, this, memberDetail));


    }
    /**
     * These static getter and setter pairs take the activity as their first argument so helper
     * classes can read and replace its state. Each setter returns the value it stored.
     */
    public static List<MemberLevelListModel.MemberLevelListEntity> getMemberLevelList(NoMemberActivity activity) {
        return activity.memberLevelList;
    }

    public static List<MemberLevelListModel.MemberLevelListEntity> setMemberLevelList(NoMemberActivity activity, List<MemberLevelListModel.MemberLevelListEntity> memberLevelList) {
        return activity.memberLevelList = memberLevelList;
    }

    public static List<View> getViews(NoMemberActivity activity) {
        return activity.views;
    }

    public static List<View> setViews(NoMemberActivity activity, List<View> views) {
        return activity.views = views;
    }

    public static MemberLevelListModel.MemberLevelListEntity getMemberLevel(NoMemberActivity activity) {
        return activity.memberLevel;
    }

    public static MemberLevelListModel.MemberLevelListEntity setMemberLevel(NoMemberActivity activity, MemberLevelListModel.MemberLevelListEntity memberLevel) {
        return activity.memberLevel = memberLevel;
    }

    public static MemberLevelListModel.MemberLevelListEntity.CardEntityListBean getCardEntity(NoMemberActivity activity) {
        return activity.cardEntity;
    }

    public static MemberLevelListModel.MemberLevelListEntity.CardEntityListBean setCardEntity(NoMemberActivity activity, MemberLevelListModel.MemberLevelListEntity.CardEntityListBean cardEntity) {
        return activity.cardEntity = cardEntity;
    }

    public static LoginResultEntity getLoginResult(NoMemberActivity activity) {
        return activity.loginResult;
    }

    /**
     * Static form of bindMemberView for callers that hold only the activity reference.
     */
    public static void bindMemberView(NoMemberActivity activity, View parentView, MemberLevelListModel.MemberLevelListEntity member) {
        activity.bindMemberView(parentView, member);
    }
}
