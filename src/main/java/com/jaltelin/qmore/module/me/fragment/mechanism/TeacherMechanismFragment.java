/*
 * Shows a teacher's mechanism as a line of counters plus a paged list of its teachers, filtered by
 * four tabs. initData queries the user's master mechanism, selects the first tab and calls
 * autoRefresh, which fires the refresh listener registered in initView. A statistics entity must
 * be stored before either page load runs, since its id keys the teacher query. Every page request
 * sends the masterType and isAllType chosen by the tabs. The static methods expose the fields and
 * loaders to other classes, and hideLoading ends both refresh and load-more on loadingHelper.
 */
package com.jaltelin.qmore.module.me.fragment.mechanism;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.teaching.appointment.MechanismMasterAdapter;
import app.me.mechanism.schedule.TeacherLoadMoreListener;
import app.me.mechanism.schedule.TeacherClickListener;
import app.me.mechanism.schedule.TeacherMasterMechanismCallback;
import app.me.mechanism.schedule.TeacherStatisticsCallback;
import app.me.mechanism.schedule.TeacherMastersAddCallback;
import app.me.mechanism.schedule.TeacherMastersSetCallback;
import app.me.mechanism.schedule.TeacherMechanismRefreshListener;
import app.base.lib.ui.fragment.BaseFragment;
import app.base.util.manager.PageInfo;
import app.base.util.user.UserManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.InsertMasterInfoActivity;
import com.pelvelin.base_lib.model.event.TeacherMechanismEventBus;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.model.personal.MechanismStatisticsModel;
import com.pelvelin.base_lib.ui.widget.DragFloatActionButton;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;

/**
 * 个人中心 - 老师机构进驻Fragment
 */
public class TeacherMechanismFragment extends BaseFragment {

    @InjectView(R.id.fm_teacher_mechanism_SmartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(R.id.fm_teacher_mechanism_ll)
    public LinearLayout llMechanism;
    @InjectView(R.id.fm_teacher_mechanism_tv_mechanism_statistics)
    public TextView tvMechanismStatistics;
    @InjectView(R.id.fm_teacher_mechanism_rv_master_list)
    public RecyclerViewFixed tvMasterList;
    @InjectView(R.id.fm_teacher_mechanism_DragFloatActionButton_master_insert)
    public DragFloatActionButton DragFloatActionButtonInsertTeacher;

    /**
     * Holds the mechanism whose id keys both teacher page queries. loadFirstPage and loadNextPage
     * do nothing while it is null, and it is stored through setStatisticsEntity.
     */
    public MechanismStatisticsModel.MechanismStatisticsEntity statisticsEntity;
    /**
     * Its id is passed as the "id" extra when opening the insert-teacher page.
     * openInsertMasterInfo does nothing while this is null.
     */
    public MasterMechanismModel.MasterMechanismEntity masterEntity;
    public MechanismMasterAdapter masterAdapter;
    /**
     * Created in initView. Both page loads read currentPage and pageSize from it without changing
     * them.
     */
    public PageInfo pageInfo;
    /**
     * Null until setLoadingHelper stores one, and hideLoading skips finishing while it is null.
     */
    public RefreshLayout loadingHelper;

    // 老师类型，null 表示不按类型筛选
    public static final String ALL_TYPE = null;
    /**
     * Also null, so the assistant tab sends the same masterType as the all tab. Only isAllType
     * being false tells the two requests apart.
     */
    public static final String ASSISTANT_TYPE = null;
    public String masterType;
    public View selectedTab;
    /**
     * True only for the all tab, and it is sent with masterType in every teacher page query.
     */
    public boolean isAllType = true; // 是否是全部老师 默认为真

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tearcher_mechanism;
    }

    @Override
    public boolean useEventBus() {
        // Returning true asks BaseFragment for EventBus registration, which the @Subscribe refresh
        // method below depends on.
        return true;
    }

    @Override
    public void initData() {
        // 1.初始化的时候请求声具体机构
        masterType = ALL_TYPE;
        // This reset matters because refresh re-runs initData, which drops any earlier tab choice.
        isAllType = true;
        // 先默认选择第一个Tab
        selectedTab = llMechanism.getChildAt(0);
        // Reselects the first child of llMechanism through the selectedTab field, so after an
        // event refresh the first tab shows as selected again.
        selectTab(selectedTab);
        int user_id = UserManager.getInstance().getUserInfoEntity().getUser_id();
        ApiClient.queryMasterMechanism(user_id, 2, new TeacherMasterMechanismCallback(TeacherMechanismFragment.this, this));

        // 2.进入该页面即刷新数据
        smartRefreshLayout.autoRefresh();
    }

    /**
     * The autoRefresh calls in initData and onViewClicked fire the refresh listener registered
     * here.
     */
    @Override
    public void initView() {
        // 一.设置pageInfo
        pageInfo = new PageInfo();

        // 二.刷新
        smartRefreshLayout.setOnRefreshListener(new TeacherMechanismRefreshListener(this));
        smartRefreshLayout.setOnLoadMoreListener(new TeacherLoadMoreListener(this));

        // 三.新增老师按钮
        DragFloatActionButtonInsertTeacher.setOnClickListener(new TeacherClickListener(this));
    }

    /**
     * 给RecyclerView设置adapter
     */
    public static void initMasterList(TeacherMechanismFragment fragment) {
        // Each call builds a new adapter and sets it on the list, dropping the previous adapter
        // together with its items.
        fragment.tvMasterList.initLayoutManager(1);
        fragment.masterAdapter = new MechanismMasterAdapter(R.layout.item_mechanism_master, fragment.getContext());
        fragment.tvMasterList.setAdapter(fragment.masterAdapter);
    }

    @OnClick({R.id.fm_teacher_mechanism_tv_all,
            R.id.fm_teacher_mechanism_tv_private,
            R.id.fm_teacher_mechanism_tv_live,
            R.id.fm_teacher_mechanism_tv_assistant})
    public void onViewClicked(View view) {
        // Restyles the tabs before the switch runs. Tapping the tab that is already selected does
        // nothing, since selectTab disabled it and a disabled view receives no clicks.
        selectTab(view);
        switch (view.getId()) {
            case R.id.fm_teacher_mechanism_tv_all:
                // 请求全部
                masterType = ALL_TYPE;
                isAllType = true;
                selectedTab = view;
                smartRefreshLayout.autoRefresh();
                break;
            case R.id.fm_teacher_mechanism_tv_private:
                // 私人专属教官
                masterType = "private_education";
                isAllType = false;
                selectedTab = view;
                smartRefreshLayout.autoRefresh();
                break;
            case R.id.fm_teacher_mechanism_tv_live:
                // 直播教官
                masterType = "live_lecturer";
                isAllType = false;
                selectedTab = view;
                smartRefreshLayout.autoRefresh();
                break;
            case R.id.fm_teacher_mechanism_tv_assistant:
                // 助教服务
                masterType = ASSISTANT_TYPE;
                isAllType = false;
                selectedTab = view;
                smartRefreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * 刷新
     */
    @Subscribe
    public void refresh(TeacherMechanismEventBus eventBus) {
        // Re-runs the whole of initData: the tab is reset, the master mechanism is queried again
        // and the list refreshes.
        initData();
    }

    /**
     * 加载第一页数据
     */
    public static void loadFirstPage(TeacherMechanismFragment fragment) {
        // The mechanism id comes from statisticsEntity, so nothing is requested until statistics
        // have been stored.
        if (fragment.statisticsEntity == null) {
            return;
        }


        String mechanismId = fragment.statisticsEntity.getId();
        int pageNo = fragment.pageInfo.currentPage;
        int pageSize = fragment.pageInfo.pageSize;

        // The null argument and the page fields pass through unchanged. Passing
        // TeacherMastersSetCallback is the only difference from loadNextPage.
        ApiClient.queryMechanismMasters(mechanismId, pageNo, pageSize, null, fragment.masterType, fragment.isAllType, new TeacherMastersSetCallback(fragment, fragment));
    }

    /**
     * 加载下一页数据
     */
    public static void loadNextPage(TeacherMechanismFragment fragment) {
        if (fragment.statisticsEntity == null) {
            return;
        }
        String mechanismId = fragment.statisticsEntity.getId();
        // This method never changes currentPage, so the caller must advance it first, or the same
        // page is requested again.
        int pageNo = fragment.pageInfo.currentPage;
        int pageSize = fragment.pageInfo.pageSize;

        ApiClient.queryMechanismMasters(mechanismId, pageNo, pageSize, null, fragment.masterType, fragment.isAllType, new TeacherMastersAddCallback(fragment, fragment));
    }

    /**
     * 转到 新增老师页面
     */
    public static void openInsertMasterInfo(TeacherMechanismFragment fragment) {
        // Without a master entity there is no id to pass, so the tap is ignored.
        if (fragment.masterEntity == null) {
            return;
        }
        fragment.startActivity(InsertMasterInfoActivity.class, "id", fragment.masterEntity.getId());
    }


    /**
     * 根据Type加载
     *
     * @param type 类型
     */
    public final void loadByType(String type) {
        // Queries statistics for the given type. As with the other callbacks, the fragment is
        // handed to this one twice.
        ApiClient.queryMechanismStatistics(type, new TeacherStatisticsCallback(TeacherMechanismFragment.this, this));
    }

    /**
     * 选中 View
     *
     * @param selectedTab 当前选择的View
     */
    public final void selectTab(View selectedTab) {
        // 1.先都设置为可点击
        int childCount = llMechanism.getChildCount();
        // The parameter shadows the field, so this changes only enabled states and never the field
        // selectedTab. With four tabs, all four are enabled and then the tapped one is disabled,
        // which the layout shows as selected.
        for (int i = 0; i < childCount; i++) {
            View childAt = llMechanism.getChildAt(i);
            childAt.setEnabled(true);
        }
        // 然后设置自己为不可点击 做到选中样式
        selectedTab.setEnabled(false);
    }

    /**
     * 显示具体数值
     *
     * @param statisticsEntity 统计
     */
    public final void showStatistics(MechanismStatisticsModel.MechanismStatisticsEntity statisticsEntity) {
        MechanismStatisticsModel.MechanismStatisticsEntity.MapBean map = statisticsEntity.getMap();
        // With no map, the statistics text keeps its previous value.
        if (map == null) {
            return;
        }
        // 老师总数
        int teachers_num = map.getTeachers_num();
        // 母语教师总数
        int mother_tongue_num = map.getMother_tongue_num();
        // 各专业大师总数
        int major_master_num = map.getMajor_master_num();
        // 海归总人数
        int haigui_num = map.getCross_border_num();
        // 直播人数
        int live_num = map.getLive_num();
        // 私人专属人数
        int private_num = map.getPrivate_num();

        // Six counts fill teacher_master_mechanism in order: teachers, mother tongue, major
        // masters, cross-border, live and private. The null check covers a call that arrives after
        // reset has cleared the field.
        if (tvMechanismStatistics != null)
            tvMechanismStatistics.setText(String.format(getResources().getString(R.string.teacher_master_mechanism), String.valueOf(teachers_num), String.valueOf(mother_tongue_num), String.valueOf(major_master_num), String.valueOf(haigui_num), String.valueOf(live_num), String.valueOf(private_num)));
    }

    /**
     * 关闭加载，结束刷新与加载更多
     */
    public void hideLoading() {
        // closeLoading is always called. Both finish methods then run together, whichever of
        // refresh or load-more was in progress.
        super.closeLoading();
        if (loadingHelper != null) {
            loadingHelper.finishRefresh();
            loadingHelper.finishLoadMore();
        }
    }

    // 供外部回调访问的静态方法

    public static RefreshLayout getLoadingHelper(TeacherMechanismFragment fragment) {
        return fragment.loadingHelper;
    }

    /**
     * Returns the value it was given, as setMasterEntity and setStatisticsEntity do.
     */
    public static RefreshLayout setLoadingHelper(TeacherMechanismFragment fragment, RefreshLayout loadingHelper) {
        fragment.loadingHelper = loadingHelper;
        return loadingHelper;
    }

    public static MechanismMasterAdapter getMasterAdapter(TeacherMechanismFragment fragment) {
        return fragment.masterAdapter;
    }

    public static PageInfo getPageInfo(TeacherMechanismFragment fragment) {
        return fragment.pageInfo;
    }

    public static MasterMechanismModel.MasterMechanismEntity getMasterEntity(TeacherMechanismFragment fragment) {
        return fragment.masterEntity;
    }

    public static MasterMechanismModel.MasterMechanismEntity setMasterEntity(TeacherMechanismFragment fragment,
            MasterMechanismModel.MasterMechanismEntity masterEntity) {
        fragment.masterEntity = masterEntity;
        return masterEntity;
    }

    public static MechanismStatisticsModel.MechanismStatisticsEntity getStatisticsEntity(TeacherMechanismFragment fragment) {
        return fragment.statisticsEntity;
    }

    public static MechanismStatisticsModel.MechanismStatisticsEntity setStatisticsEntity(TeacherMechanismFragment fragment,
            MechanismStatisticsModel.MechanismStatisticsEntity statisticsEntity) {
        fragment.statisticsEntity = statisticsEntity;
        return statisticsEntity;
    }

    public static void updateStatistics(TeacherMechanismFragment fragment,
            MechanismStatisticsModel.MechanismStatisticsEntity statisticsEntity) {
        fragment.showStatistics(statisticsEntity);
    }

    public static void requestByType(TeacherMechanismFragment fragment, String type) {
        fragment.loadByType(type);
    }

    /**
     * Returns the same field as getPageInfo.
     */
    public static PageInfo getPager(TeacherMechanismFragment fragment) {
        return fragment.pageInfo;
    }

    /**
     * Identical to requestByType, since both forward to loadByType.
     */
    public static void dispatchLoadByType(TeacherMechanismFragment fragment, String type) {
        fragment.loadByType(type);
    }

    /** Shows the mechanism's counters, then loads the first page of its teachers (their query needs its id). */
    public static void applyStatistics(TeacherMechanismFragment fragment,
            MechanismStatisticsModel.MechanismStatisticsEntity statisticsEntity) {
        fragment.showStatistics(statisticsEntity);
        // loadFirstPage returns at once unless setStatisticsEntity stored an entity earlier. The
        // entity passed here is only shown, not stored.
        loadFirstPage(fragment);
    }
}
