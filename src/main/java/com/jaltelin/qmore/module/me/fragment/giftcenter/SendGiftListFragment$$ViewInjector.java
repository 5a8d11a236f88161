/*
 * Binds the same four required views, using the receive_gift ids, into a SendGiftListFragment's
 * public fields, and reset nulls those four fields. findRequiredView throws if an id is missing,
 * so the sent-gift screen must inflate a layout that contains those ids.
 */
package com.jaltelin.qmore.module.me.fragment.giftcenter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SendGiftListFragment$$ViewInjector<T extends SendGiftListFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.receive_gift_refreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = finder.castView(view, R.id.receive_gift_refreshLayout, "field 'smartRefreshLayout'");
        view = finder.findRequiredView(source, R.id.receive_gift_rv, "field 'recyclerViewFixed'");
        target.recyclerViewFixed = finder.castView(view, R.id.receive_gift_rv, "field 'recyclerViewFixed'");
        view = finder.findRequiredView(source, R.id.receive_gift_tv_income_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.receive_gift_tv_income_date, "field 'tvDate'");
        // tvMonthIncom is bound to the cumulativeEarnings id, and showMonthIncome writes the
        // spending count into it.
        view = finder.findRequiredView(source, R.id.receive_gift_tv_cumulativeEarnings, "field 'tvMonthIncom'");
        target.tvMonthIncom = finder.castView(view, R.id.receive_gift_tv_cumulativeEarnings, "field 'tvMonthIncom'");
    }


    @Override
    public void reset(T target) {
        target.smartRefreshLayout = null;
        target.recyclerViewFixed = null;
        target.tvDate = null;
        target.tvMonthIncom = null;
    }
}
