/*
 * Shows a VIP purchase screen with a grid of rights, a card-style pager with one page per member
 * level, and a pay button. initData caches the login result and requests the level list, passing
 * this activity to the callback. The public static helpers let callbacks, adapters and the page
 * listener read and set the levels, the selected level and card, and the arrays, and rebuild the
 * pages through populateTabsFor. populateTabs needs memberLevels stored first. Paying needs a
 * selected card, which this class sets only through setSelectedCard.
 */
package com.jaltelin.qmore.module.me.activity.pay;

import android.view.View;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.pay.ui.AssistantDetailAdapter;
import app.pay.ui.VipMemberListCallback;
import app.pay.ui.VipMemberRightAdapter;
import app.pay.ui.VipMemberInfoAdapter;
import app.pay.ui.VipPayListener;
import app.main.module.me.activity.pay.helper.VipPageChangeListener;
import app.base.adapter.GuidePagerAdapter;
import app.base.lib.ui.widget.pager.transformer.CardPageTransformer;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.MemberLevelListModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.fitViewPager.WrapContentHeightViewPager;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.tencent.qcloud.tim.liteavsdk.pay.PayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VipMemberPayActivity extends BaseActivity {

    @InjectView(R.id.vip_member_head_rights_rv)
    public RecyclerViewFixed rvRights;
    /**
     * Eight string ids grouped three, three and two; rightIcons below lists eight mipmap ids in
     * the same grouping and order.
     */
    public int[] rightTitles = {
            R.string.shenfenbiaoshi,
            R.string.caifu,
            R.string.kefu,

            R.string.daly_fuli,
            R.string.goutong,
            R.string.sousuo,

            R.string.pipei,
            R.string.trans
    };
    public int[] rightIcons = {
            R.mipmap.vip_right_identify,
            R.mipmap.vip_right_caifu,
            R.mipmap.vip_right_kefu,

            R.mipmap.vip_right_dayly_fuli,
            R.mipmap.vip_right_goutong,
            R.mipmap.vip_right_sousuo,

            R.mipmap.vip_right_pipei,
            R.mipmap.vip_right_trans
    };
    @InjectView(R.id.vip_member_tv_pay)
    public TextView tvPay;
    @InjectView(R.id.vip_member_viewpager)
    public WrapContentHeightViewPager viewPager;

    /**
     * Null until setMemberLevels stores a list; populateTabs and selectLevel both do nothing with
     * it while it is null.
     */
    public List<MemberLevelListModel.MemberLevelListEntity> memberLevels;
    public List<View> tabViews;
    public MemberLevelListModel.MemberLevelListEntity selectedLevel;
    /**
     * Stays null until setSelectedCard runs, and the pay button refuses to proceed while it is
     * null.
     */
    public MemberLevelListModel.MemberLevelListEntity.CardEntityListBean selectedCard;
    public LoginResultEntity loginResult;

    //供回调与适配器访问的静态方法
    public static LoginResultEntity getLoginResult(VipMemberPayActivity activity) {
        return activity.loginResult;
    }

    public static MemberLevelListModel.MemberLevelListEntity.CardEntityListBean getSelectedCard(VipMemberPayActivity activity) {
        return activity.selectedCard;
    }

    public static MemberLevelListModel.MemberLevelListEntity getSelectedLevel(VipMemberPayActivity activity) {
        return activity.selectedLevel;
    }

    public static void populateTabsFor(VipMemberPayActivity activity) {
        activity.populateTabs();
    }

    public static int[] getRightTitles(VipMemberPayActivity activity) {
        return activity.rightTitles;
    }

    public static int[] getRightIcons(VipMemberPayActivity activity) {
        return activity.rightIcons;
    }

    /**
     * Returns the card it stored so a caller can assign and use the value in one expression.
     */
    public static MemberLevelListModel.MemberLevelListEntity.CardEntityListBean setSelectedCard(VipMemberPayActivity activity,
            MemberLevelListModel.MemberLevelListEntity.CardEntityListBean selectedCard) {
        activity.selectedCard = selectedCard;
        return selectedCard;
    }

    /**
     * Takes a raw List, so whatever the caller passes is stored as the level list without a type
     * check.
     */
    public static List setMemberLevels(VipMemberPayActivity activity, List memberLevels) {
        activity.memberLevels = memberLevels;
        return memberLevels;
    }

    /**
     * 选中会员等级并刷新特权列表
     */
    public static void selectLevel(VipMemberPayActivity activity, int position) {
        List<MemberLevelListModel.MemberLevelListEntity> memberLevels = activity.memberLevels;
        // With a null or empty list the call does nothing; otherwise position must be a valid
        // index or get throws.
        if (memberLevels != null && memberLevels.size() > 0) {
            activity.selectedLevel = activity.memberLevels.get(position);
            // The introduction is comma-separated: "a,b,c" yields three rights, and String.split
            // drops trailing empty entries, so "a,b," yields two.
            List<String> introductions = Arrays.asList(activity.selectedLevel.getIntroduction().split(","));
            activity.rvRights.setAdapter(new VipMemberRightAdapter(activity, R.layout.item_vip_member_right, activity, introductions));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_member_pay;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_47CECF;
    }

    @Override
    public void initData() {
        //查询会员等级列表
        loginResult = UserManager.getLoginResult();
        // The callback is handed this activity, so the response handling can reach its state
        // through the static helpers above.
        ApiClient.queryMemberLevelList(Integer.valueOf(1), "android", new VipMemberListCallback(this, null));
    }

    /**
     * 填充会员Tab
     */
    public final void populateTabs() {
        //填充Tab
        tabViews = new ArrayList<>();
        if (memberLevels != null) {
            for (int i = 0; i < memberLevels.size(); i++) {
                MemberLevelListModel.MemberLevelListEntity memberLevel = memberLevels.get(i);
                View tabView = View.inflate(this, R.layout.layout_tab_vip_member_info, null);

                // Registers the view with the pager under index i, the same index the page gets in
                // tabViews.
                viewPager.setObjectForPosition(tabView, i);

                TextView tvMemberName = (TextView) tabView.findViewById(R.id.tab_vip_member_info_tv_memberName);
                tvMemberName.setText(memberLevel.getMember_name());

                RecyclerViewFixed rvMemberInfo = (RecyclerViewFixed) tabView.findViewById(R.id.tab_vip_member_info_rv);
                RecyclerViewFixed rvEquityExplain = (RecyclerViewFixed) tabView.findViewById(R.id.tab_vip_member_info__rv_equity_explain);

                rvMemberInfo.setGridLayout(1);
                rvEquityExplain.setGridLayout(1);

                // The upper one-column grid lists this level's card entities.
                VipMemberInfoAdapter memberInfoAdapter = new VipMemberInfoAdapter(this, R.layout.item_tab_vip_member_info, this, memberLevel.getCardEntityList());
                rvMemberInfo.setAdapter(memberInfoAdapter);

                // The equity text is comma-separated, so "x,y" becomes two rows in the lower grid.
                String[] detailInfos = memberLevel.getMember_equity().split(",");
                List<String> detailInfosList = Arrays.asList(detailInfos);
                AssistantDetailAdapter assistantDetailAdapter = new AssistantDetailAdapter(this, R.layout.item_assistant_tab_detail, this,
                        detailInfosList);

                rvEquityExplain.setAdapter(assistantDetailAdapter);

                tabViews.add(tabView);
            }
            // The adapter is built only after every page is inflated; an empty level list gives a
            // pager with no pages and leaves selectedLevel unchanged.
            GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter(tabViews);
            viewPager.setAdapter(guidePagerAdapter);
            //默认选中第一个
            if (memberLevels != null && memberLevels.size() > 0) {
                // Only the level is preselected, not a card, so the user still has to pick a card
                // before paying.
                selectedLevel = memberLevels.get(0);
            }
        }
    }

    public VipMemberPayActivity() {
    }

    @Override
    public void initView() {
        //特权布局
        rvRights.setGridLayout(4);
        rvRights.addGridSpacing(4, 20, 0);

        // Keeps up to six pages on each side of the current one alive, so inflated tab views
        // survive swiping between levels.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setPageTransformer(true, new CardPageTransformer());
        viewPager.addOnPageChangeListener(new VipPageChangeListener(this));
    }

    @OnClick({R.id.vip_member_tv_pay})
    public void onViewClicked(View view) {
        // Taps that ClickUtils.isFastClick flags are dropped before any other check.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.vip_member_tv_pay:
                // Without a selected card there is no price to charge, so the user gets a toast
                // and no payment window opens.
                if (selectedCard == null) {
                    CommonUtils.showToast(this, R.string.please_select_member_type, this);
                    return;
                }

                // The payment window gets the card's discount amount, parsed by JsonUtils and
                // turned into a string, plus a listener bound to this activity.
                PayUtils.popPayWindow(VipMemberPayActivity.this, String.valueOf(JsonUtils.parseAmount(selectedCard.getDiscount_amout())),
                        new VipPayListener(this));
                break;
        }
    }
}
