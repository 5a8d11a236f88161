/*
 * Shows the study home screen: a banner, seven lists of courses, assistants, private education and
 * mechanisms, and buttons that open list activities. initView sizes the banner and status strip,
 * creates paging and attaches the refresh and load-more listener classes. initData starts location
 * updates and requests the home page. The presenter answers through the MasterListView show
 * methods, each building a fresh adapter, except showMechanisms, which appends on pages after the
 * first. Static helpers and their instance wrappers give the listener classes access to
 * loadingView, paging and the presenter loads.
 */
package com.jaltelin.qmore.module.mian.fragment.wholeVersion;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import app.net.ApiClient;
import ui.display.DisplayUtil;

import butterknife.InjectView;
import butterknife.OnClick;

import app.userinteraction.contract.MasterListView;
import app.master.home.presenter.MasterHomePresenter;
import app.fragment.listeners.StudyFragmentRefreshListener;
import app.fragment.listeners.StudyFragmentLoadMoreListener;
import app.fragment.listeners.LocationListener;
import app.fragment.listeners.StudyBannerAdapter;
import app.master.adapter.LiveGoodLessonsAdapter;
import app.master.adapter.NearbyMechanismAdapter;
import app.master.adapter.PrivateEducationAdapter;
import app.master.adapter.RecommendAssistantAdapter;
import app.master.adapter.SelectedOpenClassesAdapter;
import app.base.AppContext;
import common.base.lib.ui.mvp.BaseMvpFragment;
import app.base.lib.ui.widget.banner.transformer.BannerPageTransformer;
import app.location.LocationHelper;
import app.base.util.manager.PageInfo;
import app.base.util.user.UserManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.CytaLiaActivity;
import com.jaltelin.qmore.module.study.activity.LiveGoodLessonListActivity;
import com.jaltelin.qmore.module.study.activity.MechanismListActivity;
import com.jaltelin.qmore.module.study.activity.NearPrivateEducationListActivity;
import com.jaltelin.qmore.module.study.activity.PrivateEducationHomeActivity;
import com.jaltelin.qmore.module.study.activity.RecommendStudentAssistantListActivity;
import com.jaltelin.qmore.module.study.activity.SelectedOpenClassListActivity;
import com.jaltelin.qmore.module.study.activity.StudentAssistantCenterActivity;
import com.jaltelin.qmore.module.study.activity.StudentNearActivity;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;
import com.pelvelin.base_lib.ui.widget.banner.OnItemClickListener;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CommonTitle;
import com.mob.tools.utils.DeviceHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * The fragment is both the presenter's view, receiving list data through the show methods, and the
 * banner's item click listener.
 */
public class StudyFragment extends BaseMvpFragment<MasterHomePresenter> implements OnItemClickListener, MasterListView {

    public RecommendAssistantAdapter recommendAssistantAdapter;
    public PrivateEducationAdapter privateEducationAdapter;
    public NearbyMechanismAdapter nearbyMechanismAdapter;
    public SelectedOpenClassesAdapter selectedOpenClassAdapter;
    /**
     * Three lists share this field, because showPriceOptions, showSetPriceDetails and
     * showSetPriceList each assign a new adapter to it. It holds whichever of them ran last, while
     * each RecyclerView keeps its own adapter.
     */
    public LiveGoodLessonsAdapter liveLessonAdapter;//课程复用


    /**
     * Set only through setLoadingView. Until then closeLoading does nothing, so refresh stays
     * disabled after initData.
     */
    public RefreshLayout loadingView;
    @InjectView(R.id.fragment_study_titleBar)
    public CommonTitle commonTitle;
    @InjectView(R.id.fragment_study_SmartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(R.id.fragment_study_fl_status)
    public FrameLayout flStatus;

    /**
     * Created in initView. getCurrentPage and getPageSize read it without a check, so they require
     * initView to have run; showMechanisms guards against null first.
     */
    public PageInfo paging;
    public boolean loaded = false;
    @InjectView(R.id.fragment_study_xBanner)
    public XBanner xBanner;
    @InjectView(R.id.fragment_study_rv_Set_course_lessons)
    public RecyclerViewFixed rvSetCourseLessons;
    @InjectView(R.id.fragment_study_rv_Interactive_course)
    public RecyclerViewFixed rvInteractiveCourse;
    @InjectView(R.id.fragment_study_rv_recording_course)
    public RecyclerViewFixed rvRecordingCourse;
    @InjectView(R.id.fragment_study_rv_Selected_open_classes)
    public RecyclerViewFixed rvSelected_open_classes;
    @InjectView(R.id.fragment_study_rv_Recommend_student_assistant)
    public RecyclerViewFixed rvRecommendStudentAssistant;
    @InjectView(R.id.fragment_study_rv_Private_education_nearby)
    public RecyclerViewFixed rvPrivate_education_nearby;
    @InjectView(R.id.fragment_study_rv_Nearby_mechanisms)
    public RecyclerViewFixed rvNearby_mechanisms;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study;
    }

    @Override
    public MasterHomePresenter createPresenter() {
        return new MasterHomePresenter();
    }

    /**
     * Taken from the application in initData and stopped and unregistered in both onStop and
     * onDestroyView.
     */
    public LocationHelper locationHelper;




    @Override
    public void initData() {
        // The cast requires the running application to be an AppContext; any other class throws
        // here.
        locationHelper = ((AppContext) DeviceHelper.getApplication()).locationHelper;
        locationHelper.initLocation();
        loaded = false;
        // Pull-to-refresh stays off until closeLoading re-enables it, which only happens once a
        // loadingView has been stored.
        smartRefreshLayout.setEnableRefresh(false);

        // The listener is registered before startLocation so the first location result has a
        // receiver.
        locationHelper.registerAndStartLocationListener(new LocationListener(this));
        locationHelper.startLocation();
        getPresenter().loadHomePage();
    }

    @Override
    public void initView() {
        // Banner height is one third of the screen height; for example, a 1920 px screen gives a
        // 640 px banner.
        xBanner.getLayoutParams().height = DisplayUtil.getScreenHeight(getContext()) / 3;
        // The white strip takes exactly the status bar height, so the title bar sits below the
        // system status bar.
        flStatus.getLayoutParams().height = DisplayUtil.getStatusBarHeight();
        flStatus.setBackgroundColor(getResources().getColor(R.color.white));
        commonTitle.setTitle(getResources().getString(R.string.tab_study));

        paging = new PageInfo();
        // The listener classes receive the fragment and reach back into it through the static
        // helpers below.
        smartRefreshLayout.setOnRefreshListener(new StudyFragmentRefreshListener(this));
        smartRefreshLayout.setOnLoadMoreListener(new StudyFragmentLoadMoreListener(this));
    }


    @Override
    public void showAppointments(List<MasterAppointmentEntity> arrays) {
        rvSelected_open_classes.setDividerHeight(2);
        rvSelected_open_classes.setHideTopDivider(false);
        // The 12 dp spacing is converted to pixels for the current screen density before it is
        // applied.
        rvSelected_open_classes.setSpaceDivider(2, DisplayUtil.dp2px(getContext(), 12.0F));
        // A new adapter on every call means each result replaces the list instead of adding to it.
        selectedOpenClassAdapter = new SelectedOpenClassesAdapter(R.layout.item_study_selected_open_classes, getContext(), R.layout.layout_no_data);
        rvSelected_open_classes.setAdapter(selectedOpenClassAdapter);
        if (selectedOpenClassAdapter != null) selectedOpenClassAdapter.setData(arrays);
    }

    @Override
    public void showPriceOptions(List<MasterSetPriceEntity> arrays) {
        rvInteractiveCourse.clearDividers();
        rvInteractiveCourse.setHideTopDivider(false);
        // Each course list gets its own adapter instance, even though all three are stored in the
        // same field.
        liveLessonAdapter = new LiveGoodLessonsAdapter(R.layout.item_study_live_good_lessons, getContext(), R.layout.layout_no_data);
        rvInteractiveCourse.setAdapter(liveLessonAdapter);
        if (liveLessonAdapter != null) liveLessonAdapter.setData(arrays);
    }

    @Override
    public void showMasterInfos(List<MasterInfoHomeModel.MasterInfoHomeEntity> arrays) {
        rvRecommendStudentAssistant.clearDividers();
        recommendAssistantAdapter = new RecommendAssistantAdapter(R.layout.item_recommend_student_assistant, getContext(), R.layout.layout_no_data);
        rvRecommendStudentAssistant.setAdapter(recommendAssistantAdapter);
        if (recommendAssistantAdapter != null) recommendAssistantAdapter.setData(arrays);
    }

    @Override
    public void showSetPriceDetails(List<MasterSetPriceEntity> arrays) {
        rvSetCourseLessons.clearDividers();
        rvSetCourseLessons.setHideTopDivider(false);
        liveLessonAdapter = new LiveGoodLessonsAdapter(R.layout.item_study_live_good_lessons, getContext(), R.layout.layout_no_data);
        rvSetCourseLessons.setAdapter(liveLessonAdapter);
        if (liveLessonAdapter != null) liveLessonAdapter.setData(arrays);
    }

    @Override
    public void showSetPriceList(List<MasterSetPriceEntity> arrays) {
        rvRecordingCourse.clearDividers();
        rvRecordingCourse.setHideTopDivider(false);
        liveLessonAdapter = new LiveGoodLessonsAdapter(R.layout.item_study_live_good_lessons, getContext(), R.layout.layout_no_data);
        rvRecordingCourse.setAdapter(liveLessonAdapter);
        if (liveLessonAdapter != null) liveLessonAdapter.setData(arrays);
    }

    @Override
    public void showMasterInfoPage(List<MasterInfoHomeModel.MasterInfoHomeEntity> arrays) {
        // Returns silently when the views are not bound, for example after reset has nulled them.
        if (rvPrivate_education_nearby == null) return;
        rvPrivate_education_nearby.clearDividers();
        rvPrivate_education_nearby.setHideTopDivider(false);
        privateEducationAdapter = new PrivateEducationAdapter(R.layout.item_private_education_nearby, getContext(), R.layout.layout_no_data);
        rvPrivate_education_nearby.setAdapter(privateEducationAdapter);
        if (privateEducationAdapter != null) privateEducationAdapter.setData(arrays);
    }

    @Override
    public void showMechanisms(List<MasterMechanismModel.MasterMechanismEntity> mechanisms) {
        if (paging == null) return;
        // On page 1 a new adapter replaces the whole list. On later pages the rows are appended to
        // the existing adapter, and they are dropped if no page-1 adapter exists yet.
        if (getCurrentPage() == 1) {
            if (rvNearby_mechanisms != null) {
                rvNearby_mechanisms.setDividerHeight(1);
                rvNearby_mechanisms.setHideTopDivider(false);
                rvNearby_mechanisms.setSpaceDivider(1, DisplayUtil.dp2px(getContext(), 12.0F));
            }
            nearbyMechanismAdapter = new NearbyMechanismAdapter(R.layout.item_nearby_mechanisms, getContext(), R.layout.layout_no_data);
            if (rvNearby_mechanisms != null) rvNearby_mechanisms.setAdapter(nearbyMechanismAdapter);
            if (nearbyMechanismAdapter != null) nearbyMechanismAdapter.setData(mechanisms);
        } else {
            if (nearbyMechanismAdapter != null) nearbyMechanismAdapter.addData(mechanisms);
        }

        // Runs on every result so the refresh or load-more spinner stops, whether or not more
        // pages remain.
        closeLoading();
        if (paging == null) return;
        // A short page means there is nothing more to load
        if (mechanisms == null || mechanisms.size() < paging.pageSize) {
            // For example, with pageSize 10, a page 1 of 7 items ends the refresh with no more
            // data. The same short result on page 3 ends load-more instead. A null list counts as
            // short.
            if (getCurrentPage() == 1)
                 finishRefreshWithNoMoreData();
            else finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showBanners(List<BannerModel.BannerEntity> bannerEntities) {
        if (xBanner == null) return;
        // The image loader is set before the empty check, so an empty result still leaves the
        // banner with a loader but no data.
        xBanner.loadImage(new StudyBannerAdapter(this));
        if (bannerEntities == null || bannerEntities.size() == 0) return;
        // Auto-play only when there is something to rotate; a single banner stays still.
        xBanner.setAutoPlayAble(bannerEntities.size() > 1);
        xBanner.setBannerData(bannerEntities);
        xBanner.setCustomPageTransformer(new BannerPageTransformer());
        // Banner taps arrive at onItemClick, which relies on the data being BannerEntity objects
        // as set just above.
        xBanner.setOnItemClickListener(this);
    }

    @Override
    public void closeLoading() {
        // Finishes both the refresh and the load-more animation, because either one may be
        // running, and only then re-enables refresh.
        if (loadingView != null) {
            loadingView.finishRefresh();
            loadingView.finishLoadMore();
            smartRefreshLayout.setEnableRefresh(true);
        }
    }

    public void finishLoadMoreWithNoMoreData() {
        if (smartRefreshLayout != null) smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    public void finishRefreshWithNoMoreData() {
        if (smartRefreshLayout != null) smartRefreshLayout.finishRefreshWithNoMoreData();
    }

    @Override
    public void retry() {
        // autoRefresh starts a refresh as if the user had pulled, which hands off to the refresh
        // listener set in initView.
        if (smartRefreshLayout != null) smartRefreshLayout.autoRefresh();
    }

    @Override
    public int getCurrentPage() {
        return paging.currentPage;
    }

    @Override
    public int getPageSize() {
        return paging.pageSize;
    }

    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        // The cast holds because showBanners only ever sets a list of BannerEntity as banner data.
        ApiClient.openBanner(getContext(), (BannerModel.BannerEntity) model);
    }

    // Stores the layout that closeLoading() finishes later
    public static RefreshLayout setLoadingView(StudyFragment fragment, RefreshLayout loadingView) {
        // Returns the same layout so a caller can store it and keep using it in one expression.
        fragment.loadingView = loadingView;
        return loadingView;
    }

    public static PageInfo getPaging(StudyFragment fragment) {
        return fragment.paging;
    }

    /**
     * Sends three separate requests, for the home page, private education and offline mechanisms;
     * paging is not reset here.
     */
    public static void loadAllData(StudyFragment fragment) {
        fragment.getPresenter().loadHomePage();
        fragment.getPresenter().loadPrivateEducation();
        fragment.getPresenter().loadOfflineMechanisms();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (xBanner != null) {
            // Auto-play runs only while the fragment is started, and onStop halts it.
            xBanner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (xBanner != null) {
            xBanner.stopAutoPlay();
        }
        if (null != locationHelper) {
            // Location updates stop whenever the fragment leaves the screen; initData is where
            // they are registered again.
            locationHelper.stopLocation();
            locationHelper.unregisterLocationListener();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Repeats the stop and unregister in case the view is destroyed without onStop having
        // cleaned up.
        if (null != locationHelper) {
            locationHelper.stopLocation();
            locationHelper.unregisterLocationListener();

        }
    }

    /**
     * Reloads only the mechanism list, whose callback uses the current page to choose between
     * replacing and appending.
     */
    public static void reloadData(StudyFragment fragment) {
        fragment.getPresenter().loadOfflineMechanisms();
    }

    @OnClick({R.id.fragment_study_tv_mechanism, R.id.fragment_study_tv_student_assistant, R.id.fragment_study_tv_private_education, R.id.fragment_study_tv_near, R.id.fragment_study_tv_study_center, R.id.fragment_study_tv_Set_course_more, R.id.fragment_study_tv_Interactive_course_more, R.id.fragment_study_tv_recording_course_more, R.id.fragment_study_tv_live_selected_open_classes_more, R.id.fragment_study_tv_Recommend_student_assistant_more, R.id.fragment_study_tv_live_private_education_nearby_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_study_tv_mechanism://线下机构
                // Without a stored location this button, like the "near" and nearby private
                // education buttons, ignores the tap without feedback.
                if (TextUtils.isEmpty(UserManager.location)) {
                    return;
                }
                startActivity(MechanismListActivity.class);
                break;
            case R.id.fragment_study_tv_student_assistant://学生助教
                startActivity(StudentAssistantCenterActivity.class);
                break;
            case R.id.fragment_study_tv_private_education://家教
                startActivity(PrivateEducationHomeActivity.class);
                break;
            case R.id.fragment_study_tv_near://学生看附近人
                if (TextUtils.isEmpty(UserManager.location)) {
                    return;
                }
                startActivity(StudentNearActivity.class);
                break;
            case R.id.fragment_study_tv_study_center://学习中心
                startActivity(CytaLiaActivity.class);
                break;
            case R.id.fragment_study_tv_Set_course_more://定点课程
                // All three course buttons open the same list activity; the "type" extra picks
                // which course list it shows.
                Intent intent = new Intent(getContext(), LiveGoodLessonListActivity.class);
                intent.putExtra("type", "mechanism_offline");
                startActivity(intent);
                break;
            case R.id.fragment_study_tv_Interactive_course_more://互动课程
                Intent interactiveCourseIntent = new Intent(getContext(), LiveGoodLessonListActivity.class);
                interactiveCourseIntent.putExtra("type", "exclusive_courses");
                startActivity(interactiveCourseIntent);
                break;
            case R.id.fragment_study_tv_recording_course_more://录播课程
                Intent recordingCourseIntent = new Intent(getContext(), LiveGoodLessonListActivity.class);
                recordingCourseIntent.putExtra("type", "recording");
                startActivity(recordingCourseIntent);
                break;
            case R.id.fragment_study_tv_live_selected_open_classes_more://精选公开课
                startActivity(SelectedOpenClassListActivity.class);
                break;
            case R.id.fragment_study_tv_Recommend_student_assistant_more://推荐学生助理更多
                startActivity(RecommendStudentAssistantListActivity.class);
                break;

            case R.id.fragment_study_tv_live_private_education_nearby_more://附近家教更多
                if (TextUtils.isEmpty(UserManager.location)) {
                    return;
                }
                // Besides the type, this list activity receives a fixed status of "2" and its
                // title string as extras.
                Intent gotoRecordlistI_agree = new Intent(getContext(), NearPrivateEducationListActivity.class);
                gotoRecordlistI_agree.putExtra("type", "private_education");
                gotoRecordlistI_agree.putExtra("status", "2");
                gotoRecordlistI_agree.putExtra("title", getResources().getString(R.string.Private_education_nearby));
                startActivity(gotoRecordlistI_agree);
                break;
        }
    }

    // The refresh listeners call these on the fragment itself.

    public RefreshLayout setLoadingView(RefreshLayout loadingView) {
        return setLoadingView(this, loadingView);
    }

    /**
     * Each wrapper passes this fragment to the static helper of the same name.
     */
    public PageInfo getPaging() {
        return getPaging(this);
    }

    public void loadAllData() {
        loadAllData(this);
    }

    public void reloadData() {
        reloadData(this);
    }
}
