/*
 * Help center screen with a two-column list holding a single common-problem entry; refresh and
 * load-more are both turned off. initData calls initAdapter, and if an adapter is then set, it
 * attaches a HelpCenterItemListener and fills the adapter with one ItemViewBean. The remaining
 * overrides give BaseRvRefreshTitleActivity the title, background, spacing, adapter and flags.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import ui.display.DisplayUtil;

import app.me.settings.callbacks.HelpCenterItemListener;
import app.teaching.appointment.HelpCenterAdapter;
import app.base.adapter.BaseRecyclerAdapter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.ItemViewBean;
import com.pelvelin.base_lib.ui.activity.BaseRvRefreshTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CommonTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心界面
 */
public class HelpCenterActivity extends BaseRvRefreshTitleActivity<BaseRecyclerAdapter> {
    @Override
    public void setupTitle(CommonTitle titleBar) {
        titleBar.setTitle(getResources().getString(R.string.help_center));
    }

    @Override
    public void initData() {
        initAdapter();
        // If adapter is still null after initAdapter, no listener or data is set and the list
        // stays empty.
        if (adapter != null) {
            adapter.setOnItemClickListener(new HelpCenterItemListener(this));
            //设置适配器数据
            List<ItemViewBean> dataList = new ArrayList<>();
            ItemViewBean teacherStateViewBean = new ItemViewBean(R.mipmap.common_problem, getResources().getString(R.string.common_problem));
            dataList.add(teacherStateViewBean);
            adapter.setData(dataList);
        }
    }

    @Override
    public int getBackgroundColor() {
        return getResources().getColor(R.color.color_88e6e6e6);
    }

    @Override
    public int getItemSpacing() {
        // The spacing is given as 16 dp and converted with DisplayUtil.dp2px.
        return DisplayUtil.dp2px(this, 16.0F);
    }


    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Starts with an empty list; initData supplies the entry through setData.
        return new HelpCenterAdapter(R.layout.item_help_center, getContext(), new ArrayList<>());
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    /**
     * 是否支持加载功能
     */
    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public int getColumnCount() {
        // Two columns, although initData adds only one item.
        return 2;
    }

}
