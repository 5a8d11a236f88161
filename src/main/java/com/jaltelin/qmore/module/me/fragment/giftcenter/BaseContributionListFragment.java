/*
 * Hosts a three-tab ranking screen (weekly, monthly, cumulative) and leaves the list itself to
 * subclasses. initView and onViewClicked set rankType and then pass the container frame's id to
 * the abstract loadContributionList. selectTab marks the tapped tab by disabling it after
 * re-enabling every child of llBang. getStartTime and getEndTime turn the current rankType into a
 * yyyy-MM-dd date range that subclasses can query.
 */
package com.jaltelin.qmore.module.me.fragment.giftcenter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import app.base.lib.ui.fragment.BaseFragment;
import app.base.lib.util.ClickUtils;
import app.base.util.DateUtils;

import com.jaltelin.qmore.R;

import java.util.Date;

/**
 * 礼物中心榜单列表的基类，已经给了周榜,月榜，总榜的点击事件
 */
public abstract class BaseContributionListFragment extends BaseFragment {

    @InjectView(R.id.fm_giftcenter_contribution_ll_bang)
    public LinearLayout llBang;
    @InjectView(R.id.fm_giftcenter_contribution_fl_container)
    public FrameLayout flContainer;

    /**
     * Shared state read by getStartTime and getEndTime, so their results depend on the value last
     * set here.
     */
    public int rankType = 0;//0按周，1按月，2累计

    /**
     * 选中改变当前选择的tab
     */
    public final void selectTab(View v) {
        // Every child of llBang is re-enabled first, so exactly the passed view ends up disabled
        // even when the same tab is tapped twice.
        for (int i = 0; i < llBang.getChildCount(); i++) {
            llBang.getChildAt(i).setEnabled(true);
        }
        v.setEnabled(false);
    }

    /**
     * For weekly and monthly ranks this is the date one day after today; for 2 or any other value
     * it stays null.
     */
    public String getEndTime() {
        String endTime = null;
        if (rankType == 0 || rankType == 1) {
            String currentTime = DateUtils.getCurrentDate("yyyy-MM-dd");
            endTime = DateUtils.addDays(currentTime, "yyyy-MM-dd", 1);
        }
        return endTime;
    }

    /**
     * Weekly gives the first day of the current week and monthly the first day of the current
     * month, both at start of day and formatted yyyy-MM-dd; 2 and unknown values give null.
     */
    public String getStartTime() {
        String startTime = null;
        switch (rankType) {
            case 0:
                Date dateOfweek = new Date();
                dateOfweek.setTime(System.currentTimeMillis());  // 当前的时间
                startTime = DateUtils.formatDate(DateUtils.getStartOfDay(DateUtils.getFirstDayOfWeek(dateOfweek)), "yyyy-MM-dd");
                break;
            case 1:
                Date dateOfmonth = new Date();
                dateOfmonth.setTime(System.currentTimeMillis());  // 当前的时间
                startTime = DateUtils.formatDate(DateUtils.getStartOfDay(DateUtils.getFirstDayOfMonth(dateOfmonth)), "yyyy-MM-dd");
                break;
            case 2:
                break;
        }
        return startTime;
    }

    /**
     * 加载包含的fragment
     *
     * @param containerID fragment容器
     * @param rankType    0按周，1按月，2累计
     */

    public abstract void loadContributionList(int containerID,int rankType);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_giftcenter_contribution;
    }

    @OnClick({R.id.fm_giftcenter_contribution_tv_generalbang, R.id.fm_giftcenter_contribution_tv_monthbang, R.id.fm_giftcenter_contribution_tv_zhoubang})
    public void onViewClicked(View v) {
        // A fast repeated tap returns before any tab state or rankType changes.
        if (ClickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.fm_giftcenter_contribution_tv_zhoubang:
                selectTab(v);
                // rankType is set before loadContributionList, so any getStartTime or getEndTime
                // call made while loading sees the new type.
                rankType = 0;
                loadContributionList(flContainer.getId(),rankType);
                break;
            case R.id.fm_giftcenter_contribution_tv_monthbang:
                selectTab(v);
                rankType = 1;
                loadContributionList(flContainer.getId(),rankType);
                break;
            case R.id.fm_giftcenter_contribution_tv_generalbang:
                selectTab(v);
                rankType = 2;
                loadContributionList(flContainer.getId(),rankType);
                break;
        }
    }

    @Override
    public void initView() {
        //默认按周
        rankType = 0;
        // No tab is passed to selectTab here, so at first all tabs stay enabled even though the
        // weekly list is loaded.
        loadContributionList(flContainer.getId(),rankType);
    }
}
