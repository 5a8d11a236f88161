/*
 * Shows a refreshable one-column list of an organisation's lecturers, whose id arrives as the
 * "mechanism_id" intent extra. initData registers the two SmartRefreshLayout listeners and starts
 * a refresh at once. loadFirstPage starts over with a new PageInfo, while requestMasters fetches
 * whatever page PageInfo currently names, and each hands the reply to its own callback class. The
 * static helpers let code outside the class read and set the activity's fields, and closeLoading
 * stops whichever spinner the stored loader is showing.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import app.net.ApiClient;

import butterknife.InjectView;

import app.base.util.manager.PageInfo;
import app.mechanism.courseonsale.listener.TeacherMechanismListAppendCallback;
import app.mechanism.courseonsale.listener.TeacherMechanismListRefreshCallback;
import app.mechanism.courseonsale.listener.TeacherMechanismLoadListener;
import app.mechanism.courseonsale.listener.TeacherMechanismRefreshListener;
import app.teaching.appointment.MechanismMasterAdapter;
import app.common.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 类描述：机构讲师列表页面
 */
public class TeacherMechanismListActivity extends BaseTitleActivity {

    @InjectView(R.id.activity_teacher_mechaism_smartRefreshLayout_teacher_list)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(R.id.activity_teacher_mechaism_rv_teacher_list)
    public RecyclerViewFixed recyclerViewFixed;
    public MechanismMasterAdapter adapter;

    public String mechanismId;
    /**
     * Null until loadFirstPage first runs; requestMasters depends on that to do nothing before the
     * first page has been asked for.
     */
    public PageInfo pageInfo;
    public RefreshLayout loader;

    @Override
    public void initTitle(CustomerTitle titleView) {
        CommonUtils.setTitle(this, R.string.teacher, titleView);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_teacher_mechaism_list;
    }

    @Override
    public void initData() {
        mechanismId = getIntentData("mechanism_id", String.class);

        // 下拉刷新
        smartRefreshLayout.setOnLoadMoreListener(new TeacherMechanismRefreshListener(this));
        // 上拉加载
        smartRefreshLayout.setOnRefreshListener(new TeacherMechanismLoadListener(this));

        // autoRefresh puts the layout into its refresh state as if it had been pulled, which calls
        // the OnRefreshListener set just above, so the first load starts without any user action.
        smartRefreshLayout.autoRefresh();
    }

    public final void loadFirstPage() {

        // A fresh PageInfo is made on every call, so a refresh throws away how far paging had got
        // and the request uses PageInfo's starting page and size.
        pageInfo = new PageInfo();
        ApiClient.getMechanismMasters(mechanismId,
                pageInfo.currentPage,
                pageInfo.pageSize,
                2,
                null,
                true,
                new TeacherMechanismListRefreshCallback(this, this));
    }

    public static RefreshLayout getLoader(TeacherMechanismListActivity context) {
        return context.loader;
    }

    public static RefreshLayout setLoader(TeacherMechanismListActivity context, RefreshLayout loadingHelper) {
        context.loader = loadingHelper;
        return loadingHelper;
    }

    /**
     * Guards against a load-more before any refresh: while pageInfo is still null, no request is
     * sent. Otherwise it asks for the page that pageInfo currently names and passes the reply to
     * the append callback instead of the refresh one.
     */
    public static void requestMasters(TeacherMechanismListActivity context) {
        if (context.pageInfo == null) {
            return;
        }
        ApiClient.getMechanismMasters(context.mechanismId,
                context.pageInfo.currentPage,
                context.pageInfo.pageSize,
                2,
                null,
                true,
                new TeacherMechanismListAppendCallback(context, context));
    }

    public static PageInfo getPageInfo(TeacherMechanismListActivity context) {
        return context.pageInfo;
    }

    public static MechanismMasterAdapter getAdapter(TeacherMechanismListActivity context) {
        return context.adapter;
    }

    public static void refreshList(TeacherMechanismListActivity context) {
        context.loadFirstPage();
    }

    /**
     * Each call builds a new adapter and replaces both the adapter field and the view's adapter
     * with it.
     */
    public static void setupRecyclerView(TeacherMechanismListActivity context) {
        context.recyclerViewFixed.setColumnCount(1);
        context.adapter = new MechanismMasterAdapter(R.layout.item_mechanism_master, context);
        context.adapter.setIndex(100);
        context.recyclerViewFixed.setAdapter(context.adapter);
    }

    @Override
    public void closeLoading() {
        super.closeLoading();

        // Both finish calls are made because the loader may be in either the refresh or the
        // load-more state. The null check covers loading that ends before setLoader has ever been
        // called.
        if (getLoader(this) != null) {
            getLoader(this).finishRefresh();
            getLoader(this).finishLoadMore();
        }
    }
}
