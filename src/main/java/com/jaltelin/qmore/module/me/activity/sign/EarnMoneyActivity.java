/*
 * Runs the earn-money screen: a banner carousel driven by BannerPresenter, a two-column grid of
 * two recruit entry images, and a footer invite image that opens InviteCashActivity. initData
 * calls setupRecyclerView, which fills the grid and then, if the presenter has a view attached,
 * asks its HotMoneyModel to load data through a BannerCallback built from that presenter and view.
 * showBanners, the BannerView method, configures the carousel from the list it receives, and
 * banner auto-play is started in onStart and stopped in onStop. openForeignRecruit and
 * openAgencyRecruit choose between a native screen and a web page from the user's recommender ids.
 * The static invoke helpers let outside callers reach these methods.
 */
package com.jaltelin.qmore.module.me.activity.sign;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.net.ApiClient;

import app.base.adapter.BaseRecyclerAdapter;
import app.base.mvp.BaseModel;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.income.BannerCallback;
import app.income.BannerPresenter;
import app.income.BannerView;
import app.income.HotMoneyModel;
import app.teaching.appointment.EarnMoneyAdapter;
import app.base.lib.ui.widget.banner.transformer.BannerPageTransformer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.ui.sign.callback.EarnMoneyBannerLoader;
import app.ui.sign.callback.EarnMoneyMenuItemListener;
import app.ui.sign.callback.EarnMoneyRefreshListener;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.Cooperation.H5TitleActivity;
import com.jaltelin.qmore.module.me.activity.foreignTeacherRecruitmentOfficer.ForeignTeacherRecruitmentOfficerActivity;
import com.jaltelin.qmore.module.me.activity.mechanismReferralOfficer.AgencyReferralOfficerActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.ui.activity.BaseMvpActivity;
import com.pelvelin.base_lib.ui.widget.banner.OnItemClickListener;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：赚钱中心
 */
public class EarnMoneyActivity extends BaseMvpActivity<BannerPresenter> implements BannerView, OnItemClickListener {

    @InjectView(R.id.layout_earn_money_head_banner)
    public XBanner xBanner;

    @InjectView(R.id.layout_earn_money_head_rv_1)
    public RecyclerViewFixed recyclerViewFixed;

    @InjectView(R.id.earn_money_SmartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    @InjectView(R.id.layout_earn_foot_iv_icon)
    public ImageView ivFootIcon;

    /**
     * 加载对话框
     */
    public RefreshLayout loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_earn_money;
    }

    @Override
    public void initView() {
        // The footer image is loaded at the screen width minus twice ApiClient.dp2px(this, 12); if
        // that call returns 36 on a 1080-pixel-wide screen, the width passed is 1080 - 72 = 1008.
        JsonUtils.loadImageWithWidth(this,R.mipmap.invite_earn_money,getResources().getDisplayMetrics().widthPixels - 2*ApiClient.dp2px(this,12.0F),ivFootIcon);
        // The pull gesture is switched off, though a refresh listener is still registered on the
        // next line.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(new EarnMoneyRefreshListener(this));
    }

    @Override
    public void initData() {


        // The grid and the data request both start here; nothing else is loaded in initData.
        setupRecyclerView();
    }

    @Override
    public void closeLoading() {
        super.closeLoading();
        if(null != loadingDialog) loadingDialog.finishRefresh();
    }

    public final void openForeignRecruit() {
        UserInfoEntity userInfo = UserManager.getInstance().getUserInfoEntity();
        String masterRecommenderId = userInfo.getMaster_recommender_id();

        //如果存在推荐人
        if (!TextUtils.isEmpty(masterRecommenderId) && !masterRecommenderId.equals("0")) {
            startActivity(ForeignTeacherRecruitmentOfficerActivity.class);
        } else {
            Intent intent = new Intent(this, H5TitleActivity.class);
            // The page address is the web_base_url string with "languagesrecruit" appended.
            intent.putExtra("url", getString(R.string.web_base_url) + "languagesrecruit");
            startActivity(intent);

        }
    }

    public final void openAgencyRecruit() {
        UserInfoEntity userInfo = UserManager.getInstance().getUserInfoEntity();
        String id = userInfo.getMechanism_recommender_id();
        // Same rule as the foreign-teacher case, so an id of "0" opens the "organrecruit" web page
        // instead of AgencyReferralOfficerActivity.
        if (!TextUtils.isEmpty(id) && !id.equals("0")) {
            startActivity(AgencyReferralOfficerActivity.class);
        } else {

            Intent intent = new Intent(this, H5TitleActivity.class);
            intent.putExtra("url", getString(R.string.web_base_url) + "organrecruit");
            startActivity(intent);
        }
    }

    public final void setupRecyclerView() {

        // The adapter starts with an empty list; the real items are supplied through setData
        // below.
        BaseRecyclerAdapter<Integer> adapter = new EarnMoneyAdapter(R.layout.item_earn_money, this, new ArrayList<>());
        recyclerViewFixed.setGridLayoutManager(2);
        // Spacing is set for the same column count of 2 used by the grid manager, so both must
        // change together.
        recyclerViewFixed.addGridSpacing(2, ApiClient.dp2px(this, 12.0F));
        recyclerViewFixed.setAdapter(adapter);
        // Items are drawable resource ids, and their order fixes the grid order: the
        // foreign-teacher image at position 0, the agency image at position 1.
        List<Integer> menuList = new ArrayList<>();
        menuList.add(R.mipmap.fteachers_recruit_officer);
        menuList.add(R.mipmap.agency_referral_officer2);
        adapter.setData(menuList);
        adapter.setOnItemClickListener(new EarnMoneyMenuItemListener(this));
        BannerPresenter presenter = getPresenter();
        // When no view is attached, no banner data is requested and the carousel stays empty.
        if (presenter.isViewAttached()) {
            BaseModel model = presenter.model;
            BannerCallback callback = new BannerCallback(presenter, presenter.view);
            ((HotMoneyModel) model).loadHotMoney(callback);
        }
    }

    /**
     * 按钮点击事件
     */
    @OnClick({R.id.earn_money_iv_back
            , R.id.layout_earn_foot_iv_icon})
    public void onViewClicked(View view) {
        // The back id closes the screen, and the footer image id opens the invite-for-cash screen.
        switch (view.getId()) {
            case R.id.earn_money_iv_back: //返回
                finish();
                break;
            case R.id.layout_earn_foot_iv_icon: //邀请提现
                startActivity(InviteCashActivity.class);
                break;
        }
    }

    @Override
    public void showBanners(List<BannerModel.BannerEntity> list) {
        // The null check skips all banner setup if the view is not bound when data arrives.
        if (null != xBanner) {
            xBanner.loadImage(new EarnMoneyBannerLoader(this));
            // Auto-play is on only for two or more banners; with one banner or an empty list the
            // carousel stays still.
            xBanner.setAutoPlayAble(list.size() > 1);
            xBanner.setBannerData(list);
            xBanner.setCustomPageTransformer(new BannerPageTransformer());
            // Banner taps come back to this activity's onItemClick.
            xBanner.setOnItemClickListener(this);
        }
    }

    @Override
    public BannerPresenter createPresenter() {
        return new BannerPresenter();
    }

    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        // Each banner item is cast to BannerEntity, so the banner data must hold only that type.
        ApiClient.handleBannerClick(getContext(), ((BannerModel.BannerEntity) model));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Started in onStart and stopped in onStop, so the carousel plays only while the screen is
        // visible.
        if (null != xBanner) {
            xBanner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != xBanner) {
            xBanner.stopAutoPlay();
        }
    }
    public static void invokeOpenForeignRecruit(EarnMoneyActivity activity) {
        activity.openForeignRecruit();
    }

    public static void invokeOpenAgencyRecruit(EarnMoneyActivity activity) {
        activity.openAgencyRecruit();
    }

    public static void invokeSetupRecycler(EarnMoneyActivity activity) {
        activity.setupRecyclerView();
    }
}
