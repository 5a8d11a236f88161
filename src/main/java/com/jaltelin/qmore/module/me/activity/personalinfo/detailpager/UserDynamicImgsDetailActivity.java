/*
 * Shows a titled screen whose RecyclerViewFixed is filled in by the matching ViewInjector, set up
 * in initView and given a PlaceholderAdapter in initData. The adapter inflates
 * item_personal_dynamic_imgs_detail for a one-element list, so one row is laid out.
 */
package com.jaltelin.qmore.module.me.activity.personalinfo.detailpager;

import butterknife.InjectView;

import app.teaching.appointment.PlaceholderAdapter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

public class UserDynamicImgsDetailActivity extends BaseTitleActivity {

    @InjectView(R.id.dynamic_imgs_detail_rv)
    public RecyclerViewFixed recyclerViewFixed;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_dynamic_imgs_detail;
    }

    @Override
    public void initTitle(CustomerTitle titleView) {
        titleView.setTitle("图文详情");
    }

    @Override
    public void initView() {
        super.initView();
        // This runs after super.initView, which is where the injected view is expected to be
        // available.
        recyclerViewFixed.setLayoutOrientation(1);
    }

    @Override
    public void initData() {
        // The list holds exactly one entry, so the adapter is handed one item to lay out.
        List<String> dataList = new ArrayList<String>();
        dataList.add("");
        recyclerViewFixed.setAdapter(new PlaceholderAdapter(R.layout.item_personal_dynamic_imgs_detail, this, dataList));
    }
}
