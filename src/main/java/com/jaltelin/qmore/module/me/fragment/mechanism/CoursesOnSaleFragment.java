/*
 * Shows a mechanism's courses on sale as a paged, refreshable list, with tab views and a
 * statistics line. initData requests the user's master mechanism through a callback. The callbacks
 * and listeners write back through the static helpers at the bottom, which reach the mechanism,
 * page info, refresh helper and statistics fields. showStatistics fills the text and starts an
 * automatic refresh, the refresh and load-more listeners lead to loadCourses, and updateCourseList
 * takes a page of results. masterMechanism and pageInfo must both be set before loadCourses runs,
 * since it reads them without null checks.
 */
package com.jaltelin.qmore.module.me.fragment.mechanism;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.InsertMechanismMasterAppointmentActivity;
import app.teaching.appointment.ClassicCourseAdapter;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.event.CoursesOnSaleEventBus;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.model.personal.MechanismStatisticsModel;
import app.base.lib.ui.fragment.BaseFragment;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import app.base.util.manager.PageInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import app.me.mechanism.schedule.CoursesOnSaleCallback;
import app.me.mechanism.schedule.CoursesOnSaleLoadMoreListener;
import app.me.mechanism.schedule.CoursesOnSaleMasterMechanismCallback;
import app.me.mechanism.schedule.CoursesOnSaleRefreshListener;
import app.me.mechanism.schedule.CoursesOnSaleStatisticsCallback;

import org.greenrobot.eventbus.Subscribe;

public class CoursesOnSaleFragment extends BaseFragment {
    public static final String TAG = null;
    @InjectView(R.id.fm_course_on_sale_SmartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(R.id.fm_course_on_sale_tv_mechanism_statistics)
    public TextView tvMechanismStatistics;
    @InjectView(R.id.fm_course_on_sale_ll)
    public LinearLayout llCourseOnSale;
    @InjectView(R.id.fm_course_on_sale_rv_course_list)
    public RecyclerViewFixed rvCourseList;
    //课程标签栏
    public View selectedTab;
    /**
     * Set only through setPageHelper. While it is null, refresh, closeLoading and the no-more-data
     * calls in updateCourseList do nothing.
     */
    public RefreshLayout pageHelper;
    public PageInfo pageInfo;
    public MasterMechanismModel.MasterMechanismEntity masterMechanism;
    public MechanismStatisticsModel.MechanismStatisticsEntity statisticsEntity;
    public ClassicCourseAdapter courseAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_courses_on_sale;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData() {
        // The mechanism is not returned here; within this class only setMasterMechanism assigns
        // masterMechanism.
        ApiClient.queryMasterMechanism(CommonUtils.getUserId(), 2, new CoursesOnSaleMasterMechanismCallback(this, this));
    }

    @Override
    public void initView() {
        //默认选中所有课程
        selectedTab = llCourseOnSale.getChildAt(0);
        // The first child of llCourseOnSale is the default tab and starts disabled. pageInfo is
        // created next, so initView must run before any loadCourses.
        selectTab(selectedTab);
        //page info
        pageInfo = new PageInfo();
        //刷新监听
        smartRefreshLayout.setOnRefreshListener(new CoursesOnSaleRefreshListener(this));
        smartRefreshLayout.setOnLoadMoreListener(new CoursesOnSaleLoadMoreListener(this));
        rvCourseList.setGridSpanCount(1);
    }

    @OnClick({R.id.fm_course_on_sale_tv_all, R.id.fm_course_on_sale_tv_jointly_class, R.id.fm_course_on_sale_tv_live, R.id.fm_course_on_sale_DragFloatActionButton_master_insert})
    public void onViewClicked(View view) {
        // The three tab cases differ only in which view is stored and disabled. Each then asks
        // SmartRefreshLayout for an automatic refresh, which triggers the refresh listener set in
        // initView, and the null checks cover clicks arriving after reset.
        switch (view.getId()) {
            case R.id.fm_course_on_sale_tv_all:
                selectedTab = view;
                selectTab(view);
                if (this.smartRefreshLayout != null)
                    this.smartRefreshLayout.autoRefresh();
                break;

            case R.id.fm_course_on_sale_tv_jointly_class:
                selectedTab = view;
                selectTab(view);
                if (this.smartRefreshLayout != null)
                    this.smartRefreshLayout.autoRefresh();
                break;

            case R.id.fm_course_on_sale_tv_live:
                selectedTab = view;
                selectTab(view);
                if (this.smartRefreshLayout != null)
                    this.smartRefreshLayout.autoRefresh();
                break;
            case R.id.fm_course_on_sale_DragFloatActionButton_master_insert:
                // The insert screen needs the mechanism id, so a click before the mechanism has
                // been set is ignored.
                if (masterMechanism != null)
                    startActivity(InsertMechanismMasterAppointmentActivity.class, new ExtraEntity("mechanism_id", masterMechanism.getId()), new ExtraEntity("user_id", CommonUtils.getUserIdString()));
                break;
        }
    }

    /**
     * A posted CoursesOnSaleEventBus reloads through pageHelper rather than smartRefreshLayout, so
     * it has no effect until setPageHelper has run.
     */
    @Subscribe
    public void refresh(CoursesOnSaleEventBus eventBus) {
        if (this.pageHelper != null)
            this.pageHelper.autoRefresh();
    }

    /**
     * A disabled child marks the selected tab. Every child is re-enabled first, then only the
     * given view is disabled, so a click on the tab already shown is not delivered. With three
     * tabs and the third clicked, children 0 and 1 end up enabled and child 2 disabled.
     */
    public final void selectTab(View view) {
        //设置标签的状态
        int childCount = llCourseOnSale.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = llCourseOnSale.getChildAt(i);
            //恢复其他标签未选中的状态,选中的标签直接点击无效
            child.setEnabled(true);
        }
        view.setEnabled(false);
    }

    /**
     * The three counts fill the string's placeholders in order: sale total, jointly class,
     * offline. For example, 12, 3 and 9 appear in that order. A null map leaves the text
     * unchanged, but smartRefreshLayout.autoRefresh() still runs.
     */
    public final void showStatistics(MechanismStatisticsModel.MechanismStatisticsEntity mechanismStatisticsEntity) {
        // The entity itself is read without a check, so a null argument throws here.
        MechanismStatisticsModel.MechanismStatisticsEntity.MapBean map = mechanismStatisticsEntity.getMap();
        if (map != null) {
            int saleTotalNum = map.getSale_total_num();
            int jointlyClassNum = map.getJointly_class_num();
            int mechanismOfflineNum = map.getMechanism_offline_num();

            if (tvMechanismStatistics != null)
                tvMechanismStatistics.setText(String.format(getResources().getString(R.string.CourseOnSaleMechanismStatistics), String.valueOf(saleTotalNum), String.valueOf(jointlyClassNum), String.valueOf(mechanismOfflineNum)));
        }
        // Unlike tvMechanismStatistics, smartRefreshLayout is not null-checked here, so this needs
        // the views bound; it starts a course reload after each statistics result.
        this.smartRefreshLayout.autoRefresh();
    }

    public final void loadCourses(boolean isRefresh) {
        // The page number and size are read from pageInfo as they stand, and this class never
        // changes them. isRefresh is handed to the callback, matching the flag updateCourseList
        // takes.
        ApiClient.queryCommodityList(null, masterMechanism.getId(), "mechanism_offline", "2", pageInfo.currentPage, pageInfo.pageSize, new CoursesOnSaleCallback(this, this, isRefresh));
    }

    public final void loadCoursesByUrl(String url) {
        // Passes the string to queryMechanismStatistics as given, with a statistics callback built
        // from this fragment.
        ApiClient.queryMechanismStatistics(url, new CoursesOnSaleStatisticsCallback(this, this));
    }

    public final void updateCourseList(List<MasterSetPriceEntity> list, boolean isRefresh) {
        // A refresh builds a new adapter, which drops any earlier pages. A load-more appends to
        // the current adapter, and its rows are dropped if no refresh has created one yet.
        if (isRefresh) {
            courseAdapter = new ClassicCourseAdapter(R.layout.item_classical_course, getContext());
            rvCourseList.setAdapter(courseAdapter);
            if (courseAdapter != null)
                courseAdapter.setData(list);
            // Fewer rows than a page means the end: with pageSize 10, a page of 7 rows stops
            // further loading, while 10 rows do not. A null list counts as empty.
            if (list == null || list.size() < pageInfo.pageSize) {
                if (this.pageHelper != null)
                    this.pageHelper.finishRefreshWithNoMoreData();
            }
        } else {
            if (courseAdapter != null)
                courseAdapter.addData(list);
            if (list == null || list.size() < pageInfo
                    .pageSize) {
                if (this.pageHelper != null)
                    this.pageHelper.finishLoadMoreWithNoMoreData();
            }
        }

    }

    /**
     * After the base behaviour, ends both the load-more and the refresh state on pageHelper,
     * whichever one was active.
     */
    @Override
    public void closeLoading() {
        super.closeLoading();
        if (pageHelper != null) {
            this.pageHelper.finishLoadMore();
            this.pageHelper.finishRefresh();
        }
    }

    /**
     * These static helpers let listener and callback objects read and write the fields of a given
     * fragment and call its methods.
     */
    public static MasterMechanismModel.MasterMechanismEntity getMasterMechanism(CoursesOnSaleFragment owner) {
        return owner.masterMechanism;
    }
    public static PageInfo getPageInfo(CoursesOnSaleFragment owner) {
        return owner.pageInfo;
    }
    public static void setMasterMechanism(CoursesOnSaleFragment owner, MasterMechanismModel.MasterMechanismEntity value) {
        owner.masterMechanism = value;
    }
    public static void setPageHelper(CoursesOnSaleFragment owner, RefreshLayout value) {
        owner.pageHelper = value;
    }

    public static MechanismStatisticsModel.MechanismStatisticsEntity getStatistics(CoursesOnSaleFragment owner) {
        return owner.statisticsEntity;
    }

    public static void setStatistics(CoursesOnSaleFragment owner, MechanismStatisticsModel.MechanismStatisticsEntity value) {
        owner.statisticsEntity = value;
    }

    public static void showStatisticsOf(CoursesOnSaleFragment owner, MechanismStatisticsModel.MechanismStatisticsEntity value) {
        owner.showStatistics(value);
    }

    public static void loadCoursesByUrlOf(CoursesOnSaleFragment owner, String mechanismId) {
        owner.loadCoursesByUrl(mechanismId);
    }

    public static void loadCoursesOf(CoursesOnSaleFragment owner, boolean isRefresh) {
        owner.loadCourses(isRefresh);
    }

    /** A pull to refresh reloads the list from its first page. */
    public static void refreshCoursesOf(CoursesOnSaleFragment owner) {
        owner.loadCourses(true);
    }

    public static void loadMoreOf(CoursesOnSaleFragment owner) {
        owner.loadCourses(false);
    }

    public static void updateCourseListOf(CoursesOnSaleFragment owner, List<? extends MasterSetPriceEntity> list, boolean isRefresh) {
        // The wildcard list is copied into a List<MasterSetPriceEntity>. A null list stays null,
        // so the no-more-data branch still runs.
        owner.updateCourseList(list == null ? null : new java.util.ArrayList<MasterSetPriceEntity>(list), isRefresh);
    }
}
