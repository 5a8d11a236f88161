/*
 * Lists course price entries in one column, with the kind chosen by the intent's "type" extra.
 * "mechanism_offline" and "exclusive_courses" each pick a title and a presenter load method, and
 * any other value, null included, falls back to recordings. Presenter results come back through
 * the MasterListView methods. Three of them feed appendData, which adds the page to dataList and
 * hands the whole list to the adapter, and it ends refresh or load-more with no more data when a
 * page is short. onRefresh clears the list and reinitialises the adapter before loading.
 */
package com.jaltelin.qmore.module.study.activity;

import android.content.Intent;

import app.base.adapter.BaseRecyclerAdapter2;
import app.course.purchase.CoursePriceAdapter;
import app.userinteraction.contract.MasterListView;
import app.master.home.presenter.MasterHomePresenter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;
import com.pelvelin.base_lib.ui.activity.BaseMvpRvRefreshTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CommonTitle;

import java.util.ArrayList;
import java.util.List;

public class LiveGoodLessonListActivity extends BaseMvpRvRefreshTitleActivity<BaseRecyclerAdapter2<MasterSetPriceEntity>, MasterHomePresenter> implements MasterListView {
    public String type;
    /**
     * Holds every page received since the last refresh; the adapter is given this whole list each
     * time, not just the new page.
     */
    public List<MasterSetPriceEntity> dataList;

    @Override
    public int getDividerHeight() {
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public void initTitle(CommonTitle commonTitle) {
        Intent data = this.getIntent();
        // dataList is created here, so pages are collected only after initTitle has run.
        dataList = new ArrayList<>();
        type = data.getStringExtra("type");

        // Calling equals on the literal handles a null type, which takes the final branch.
        if ("mechanism_offline".equals(type)) {
            commonTitle.setTitle(getResources().getString(R.string.Set_course));
        } else if ("exclusive_courses".equals(type)) {
            commonTitle.setTitle(getResources().getString(R.string.Interactive_course));

        } else {
            commonTitle.setTitle(getResources().getString(R.string.Classical_course));
        }
    }

    @Override
    public void onLoadMore() {
        // Uses the same type dispatch as onRefresh but keeps the rows already collected.
        if ("mechanism_offline".equals(type)) {
            getPresenter().loadMechanismOffline();
        } else if ("exclusive_courses".equals(type)) {
            getPresenter().loadExclusiveCourses();
        } else {
            getPresenter().loadRecordings();
        }
    }

    @Override
    public void onRefresh() {
        // Clearing before initAdapter keeps rows from the previous load out of the new adapter.
        if (dataList != null)
            dataList.clear();
        this.initAdapter();
        if ("mechanism_offline".equals(type)) {
            getPresenter().loadMechanismOffline();
        } else if ("exclusive_courses".equals(type)) {

            getPresenter().loadExclusiveCourses();
        } else {
            getPresenter().loadRecordings();
        }
    }

    @Override
    public int getBackgroundColor() {
        return this.getResources().getColor(R.color.white);
    }

    @Override
    public void initData() {
        // The first load goes through the refresh path, so dataList starts empty.
        startRefresh();
    }

    @Override
    public MasterHomePresenter createPresenter() {
        return new MasterHomePresenter();
    }

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        return new CoursePriceAdapter(R.layout.item_classical_course, this);
    }

    @Override
    public int getPageSize() {
        // appendData compares each page's length with this value.
        return getPageInfo().pageSize;
    }

    @Override
    public int getCurrentPage() {
        return getPageInfo().currentPage;
    }

    public final void appendData(List<MasterSetPriceEntity> list) {
        // With no adapter yet, the page is dropped entirely and is not kept in dataList.
        if (adapter != null) {
            if (dataList != null && list != null)
                dataList.addAll(list);
            adapter.setData(dataList);
            // a short page means there is nothing more to load
            if (list == null || list.size() < getPageSize()) {
                if (getCurrentPage() == 1) {
                    finishRefreshWithNoMoreData();
                } else {
                    finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    /**
     * This screen does not show teacher lists, mechanisms, appointments or banners, so those
     * callbacks are left empty.
     */
    @Override
    public void showMasterInfos(List<MasterInfoHomeModel.MasterInfoHomeEntity> dataList) {

    }


    @Override
    public void showMasterInfoPage(List<MasterInfoHomeModel.MasterInfoHomeEntity> dataList) {

    }

    /**
     * The price list, price details and price options callbacks all funnel into appendData, so any
     * of them adds a page.
     */
    @Override
    public void showSetPriceList(List<MasterSetPriceEntity> dataList) {
        appendData(dataList);
    }

    @Override
    public void showSetPriceDetails(List<MasterSetPriceEntity> dataList) {
        appendData(dataList);
    }

    @Override
    public void showMechanisms(List<MasterMechanismModel.MasterMechanismEntity> bannerList) {

    }

    @Override
    public void showPriceOptions(List<MasterSetPriceEntity> dataList) {

        appendData(dataList);
    }

    @Override
    public void showAppointments(List<MasterAppointmentEntity> dataList) {

    }

    @Override
    public void showBanners(List<BannerModel.BannerEntity> bannerList) {

    }
}
