/*
 * Binds the dynamic-list fragment's refresh layout and its RecyclerViewFixed. inject finds each by
 * id and casts it to the field type, and reset sets both back to null.
 */
package com.jaltelin.qmore.module.me.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserDetailDynamicFragment$$ViewInjector<T extends UserDetailDynamicFragment>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // A missing id or a wrong view type fails with the quoted field name.
        view = finder.findRequiredView(source, R.id.personal_detail_dynamic_refreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout =
            finder.castView(view, R.id.personal_detail_dynamic_refreshLayout, "field 'smartRefreshLayout'");
        view = finder.findRequiredView(source, R.id.personal_detail_dynamic_rv, "field 'recyclerViewFixed'");
        target.recyclerViewFixed =
            finder.castView(view, R.id.personal_detail_dynamic_rv, "field 'recyclerViewFixed'");
    }

    /**
     * Must clear the same fields that inject sets.
     */
    @Override public void reset(T target) {
        target.smartRefreshLayout = null;
        target.recyclerViewFixed = null;
    }
}
