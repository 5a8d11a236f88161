/*
 * Binds BaseRefreshActivity's recycler list and refresh layout by view ID through ButterKnife, and
 * clears both again in reset.
 */
package com.jaltelin.qmore.module.home.activity.agegrade;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseRefreshActivity$$ViewInjector<T extends BaseRefreshActivity> implements ButterKnife.Injector<T> {

    public BaseRefreshActivity$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the field when the ID is not in the inflated
        // layout, so fragment_layout_refresh must contain both views.
        target.mRecyclerViewFixed = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.fm_layout_refresh_rv, "field \'mRecyclerViewFixed\'"), R.id.fm_layout_refresh_rv, "field \'mRecyclerViewFixed\'");
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.fm_layout_refresh_refresh, "field \'smartRefreshLayout\'"), R.id.fm_layout_refresh_refresh, "field \'smartRefreshLayout\'");
    }

    @Override
    public void reset(T target) {
        // Dropping both references lets the views be released once the activity is unbound.
        target.mRecyclerViewFixed = null;
        target.smartRefreshLayout = null;
    }

}
