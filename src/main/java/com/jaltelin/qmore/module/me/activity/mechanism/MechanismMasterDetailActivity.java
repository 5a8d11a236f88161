/*
 * Shows one institution's details: a picture banner, name, distance, phone, address, introduction,
 * a teacher list and a list of offline courses. initView reads the institution id from the intent
 * and creates the page info. initData then starts two independent requests whose callbacks receive
 * this activity. Public static wrappers let those helper classes read and set the activity's
 * state, fill the views and request the courses. The course request only runs once both the page
 * info and the institution entity are set. A bus event or a result with request code 100 triggers
 * a reload.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.common.CommonUtils;
import app.base.lib.ui.widget.banner.transformer.BannerPageTransformer;
import app.base.util.JsonUtils;
import app.base.util.LocationUtils;
import app.base.util.manager.PageInfo;
import app.base.util.user.UserManager;
import app.master.adapter.MechanismTeacherAdapter;
import app.mechanism.courseonsale.listener.MechanismMasterBannerItemClickListener;
import app.mechanism.courseonsale.listener.MechanismMasterBannerLoader;
import app.mechanism.courseonsale.listener.MechanismMasterCommodityCallback;
import app.mechanism.courseonsale.listener.MechanismMasterDetailLoadCallback;
import app.mechanism.courseonsale.listener.MechanismMasterRefreshListener;
import app.mechanism.courseonsale.listener.MechanismMasterSuccessCallback;
import app.teaching.appointment.ClassicCourseAdapter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.model.event.MechanismCoursesEvent;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.model.personal.MechanismMastersModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 机构详情
 */
public class MechanismMasterDetailActivity extends BaseTitleActivity {

    /**
     * These nine views are filled by the view injector's inject and nulled by its reset, so code
     * that may run after teardown must null-check them.
     */
    @InjectView(R.id.activity_mechanism_master_detail_SmartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(R.id.activity_mechanism_master_detail_xbanner)
    public XBanner xBanner;
    @InjectView(R.id.activity_mechanism_master_detail_tv_mechanism_name)
    public TextView tvMechanismName;
    @InjectView(R.id.activity_mechanism_master_detail_tv_distance)
    public TextView tvMechanismDistance;
    @InjectView(R.id.activity_mechanism_master_detail_tv_mechanism_tel)
    public TextView tvMechanismTel;
    @InjectView(R.id.activity_mechanism_master_detail_tv_mechanism_address)
    public TextView tvMechanismAddr;
    @InjectView(R.id.activity_mechanism_master_detail_tv_mechanism_Detail_introduce)
    public TextView tvMechanismDetailIntroduce;
    @InjectView(R.id.activity_mechanism_master_detail_rv_mechanism_teacher)
    public RecyclerViewFixed rvMechanismTeachers;
    @InjectView(R.id.activity_mechanism_master_detail_rv_mechanism_info)
    public RecyclerViewFixed rvMechanismInfo;

    /**
     * Refresh layout handed in through setLoadingDialog. closeLoading ends its load-more and
     * refresh animations only when it has been set.
     */
    public RefreshLayout loadingDialog;
    /**
     * Institution id taken from the "mechanism_id" extra. It is used as the key for both requests
     * in initData and stays null if the extra is missing.
     */
    public String mechanismId;
    /**
     * Created in initView. loadOfflineCourses does nothing while it is null.
     */
    public PageInfo pageInfo;
    /**
     * Created and attached to the course list by initCourseList. It is null until that method
     * runs.
     */
    public ClassicCourseAdapter courseAdapter;
    /**
     * Set through setMasters and read by initTeacherList. It may still be null when the teacher
     * list is built.
     */
    public List<MechanismMastersModel.MechanismMastersEntity> masters;
    /**
     * Set through setMechanismEntity. It gates both loadOfflineCourses and the navigation click,
     * which do nothing until it is present.
     */
    public MasterMechanismModel.MasterMechanismEntity mechanismEntity;

    public static PageInfo getPageInfo(MechanismMasterDetailActivity activity) {
        return activity.pageInfo;
    }

    public static void bindMechanism(MechanismMasterDetailActivity activity, MasterMechanismModel.MasterMechanismEntity entity) {
        activity.showMechanism(entity);
    }

    public static MasterMechanismModel.MasterMechanismEntity getMechanismEntity(MechanismMasterDetailActivity activity) {
        return activity.mechanismEntity;
    }

    public static void requestOfflineCourses(MechanismMasterDetailActivity activity) {
        activity.loadOfflineCourses();
    }

    public static ClassicCourseAdapter getCourseAdapter(MechanismMasterDetailActivity activity) {
        return activity.courseAdapter;
    }

    /**
     * Returns its argument so callers can assign and use the value in one expression. setMasters
     * and setMechanismEntity follow the same pattern.
     */
    public static RefreshLayout setLoadingDialog(MechanismMasterDetailActivity activity, RefreshLayout loadingDialog) {
        activity.loadingDialog = loadingDialog;
        return loadingDialog;
    }

    /**
     * Takes a raw List, so element types are not checked here. A list of anything other than
     * MechanismMastersEntity only fails when the teacher adapter reads it.
     */
    public static List setMasters(MechanismMasterDetailActivity activity, List masters) {
        activity.masters = masters;
        return masters;
    }

    public static MasterMechanismModel.MasterMechanismEntity setMechanismEntity(MechanismMasterDetailActivity activity,
            MasterMechanismModel.MasterMechanismEntity mechanismEntity) {
        activity.mechanismEntity = mechanismEntity;
        return mechanismEntity;
    }

    /**
     * Opting into the event bus is what lets refreshData receive MechanismCoursesEvent.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_mechanism_master_detail;
    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        mechanismId = intent.getStringExtra("mechanism_id");
        intent.getStringExtra("user_id");
        pageInfo = new PageInfo();
        // Pull-to-refresh is disabled for the user, but the listener is still registered so the
        // autoRefresh call in onActivityResult has a handler to run.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(new MechanismMasterRefreshListener(this));
    }

    @Override
    public void closeLoading() {
        super.closeLoading();
        if (loadingDialog != null) {
            loadingDialog.finishLoadMore();
            loadingDialog.finishRefresh();
        }
    }

    @Override
    public void initData() {
        // The detail request's callback gets this activity. The request and getMasters below are
        // started back to back, with no order guaranteed between their responses.
        ApiClient.queryMechanismMasters(mechanismId, null, null, 2, null, true, new MechanismMasterDetailLoadCallback(MechanismMasterDetailActivity.this, null));
        getMasters();
    }

    private void getMasters() {
        final String companyId = mechanismId;
        // The institution id doubles as the company id for the teacher-list query. The success
        // callback is given the activity so it can store the result and build the list.
        JsonUtils.subscribe(ApiClient.getService().queryMechanismListById(companyId), new MechanismMasterSuccessCallback(MechanismMasterDetailActivity.this, null));
    }

    /**
     * 加载最新的线下课程
     */
    public final void loadOfflineCourses() {
        // Returns early until both pageInfo and mechanismEntity are set, the latter by the detail
        // callback.
        if (null == pageInfo || null == mechanismEntity) {
            return;
        }
        ApiClient.queryCommodities(mechanismEntity.getUser_id(), null, "mechanism_offline", "2", new MechanismMasterCommodityCallback(MechanismMasterDetailActivity.this, null));
    }

    @Override
    public void initTitle(CustomerTitle titleView) {
        CommonUtils.setTitle(MechanismMasterDetailActivity.this, R.string.Mechanism_Detail, titleView);
    }

    /**
     * 展示机构信息
     */
    public final void showMechanism(MasterMechanismModel.MasterMechanismEntity entity) {
        // The banner's loader and click listener are set even when there are no pictures. The
        // click listener receives the raw comma-separated string, not the parsed list.
        String bannerStr = entity.getIntroduction_pic();
        xBanner.setViewPagerClipChildren(true);
        xBanner.loadImage(new MechanismMasterBannerLoader(MechanismMasterDetailActivity.this));
        xBanner.setOnItemClickListener(new MechanismMasterBannerItemClickListener(MechanismMasterDetailActivity.this,bannerStr));
        if (!TextUtils.isEmpty(bannerStr)) {
            // For example, "a.jpg,b.jpg" gives two banners with autoplay on, while "a.jpg" gives
            // one banner with autoplay off. Empty entries inside the string, as in "a,,b", become
            // banners with an empty picture; trailing empty entries are dropped by split.
            String[] pictures = bannerStr.split(",");
            if (null != pictures && pictures.length == 1 && TextUtils.isEmpty(pictures[0])) {
                pictures = null;
            }
            if (null != pictures && pictures.length > 0) {
                List<BannerModel.BannerEntity> banners = new ArrayList<>();
                for (int i = 0; i < pictures.length; i++) {
                    BannerModel.BannerEntity banner = new BannerModel.BannerEntity();
                    banner.setPic(pictures[i]);
                    banners.add(banner);
                }
                xBanner.setAutoPlayAble(banners.size() > 1);
                xBanner.setBannerData(banners);
                xBanner.setCustomPageTransformer(new BannerPageTransformer());
            }
        }

        String name = entity.getMechanism_name();
        tvMechanismName.setText(name);
        // Distance runs from the user's stored coordinates to the institution's. The result is
        // divided by 1000 before formatting, so a raw value of 2500 is passed to formatDouble as
        // 2.5.
        double dis = LocationUtils.getDistance(UserManager.longitude, UserManager.latitude, entity.getLongitude(), entity.getLatitude());
        dis = dis / 1000;
        tvMechanismDistance.setText(String.format(getResources().getString(R.string.distance_params), String.valueOf(JsonUtils.formatDouble(dis))));
        String tel = entity.getMechanism_telephone();
        tvMechanismTel.setText(tel);
        String addr = entity.getMechanism_addr();
        tvMechanismAddr.setText(addr);
        String introduce = entity.getIntroduction_content();
        tvMechanismDetailIntroduce.setText(introduce);
    }

    /**
     * 初始化老师列表
     */
    public static void initTeacherList(MechanismMasterDetailActivity activity) {
        // Returns early when the views are not bound, for example after reset, so a late callback
        // cannot crash here.
        RecyclerViewFixed rvMechanismTeachers = activity.rvMechanismTeachers;
        if (null == rvMechanismTeachers) {
            return;
        }
        rvMechanismTeachers.initLayoutManager();
        activity.rvMechanismTeachers.setScrollEnabled(false);
        // The adapter is given a no-data layout, which it can show when masters is empty or null.
        MechanismTeacherAdapter adapter = new MechanismTeacherAdapter(R.layout.item_mechanism_teacher, activity, R.layout.layout_no_data);
        activity.rvMechanismTeachers.setAdapter(adapter);
        adapter.setData(activity.masters);
    }

    /**
     * 初始化课程列表
     */
    public static void initCourseList(MechanismMasterDetailActivity activity) {
        // Unlike initTeacherList, this does not null-check the view, so it must only be called
        // while the views are bound. Each call replaces courseAdapter with a fresh, empty adapter.
        activity.rvMechanismInfo.setLayoutType(1);
        activity.rvMechanismInfo.setScrollEnabled(false);
        activity.courseAdapter = new ClassicCourseAdapter(R.layout.item_classical_course, activity, R.layout.layout_no_data);
        activity.rvMechanismInfo.setAdapter(activity.courseAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay starts here and stops in onStop, so the banner only scrolls while the screen is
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

    @Subscribe
    public void refreshData(MechanismCoursesEvent event) {
        loadOfflineCourses();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 triggers a refresh. autoRefresh then runs the refresh listener set
        // in initView.
        if (100 == requestCode) {
            if (null != smartRefreshLayout) {
                smartRefreshLayout.autoRefresh();
            }
        }
    }

    @OnClick({R.id.activity_mechanism_master_detail_iv_mechanism_navigation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_mechanism_master_detail_iv_mechanism_navigation://导航
                // Does nothing before the detail response has set mechanismEntity. Latitude is
                // passed before longitude, both as strings.
                if (null != mechanismEntity) {
                    double latitude = mechanismEntity.getLatitude();
                    double longitude = mechanismEntity.getLongitude();
                    ApiClient.openMap(MechanismMasterDetailActivity.this, String.valueOf(latitude), String.valueOf(longitude));
                }
                break;
        }
    }

    /**
     * Same effect as bindMechanism, and reloadCourses below likewise matches
     * requestOfflineCourses.
     */
    public static void showMechanism(MechanismMasterDetailActivity owner, MasterMechanismModel.MasterMechanismEntity entity) {
        owner.showMechanism(entity);
    }

    public static void reloadCourses(MechanismMasterDetailActivity activity) {
        activity.loadOfflineCourses();
    }
}
