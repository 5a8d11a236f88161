/*
 * Binds the summary detail activity's required recycler view into mRecyclerViewFixed on inject,
 * and clears that field on reset.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager;


import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class SummaryDetailActivity$$ViewInjector<T extends SummaryDetailActivity>
    implements ButterKnife.Injector<T>
{

    @Override
    public void inject(ButterKnife.Finder finder, T t, Object source)
    {
        // findRequiredView gets the field name so it can report which field failed when the id is
        // not found.
        t.mRecyclerViewFixed = (RecyclerViewFixed)finder.castView(finder.findRequiredView(source, R.id.summary_detail_recyclerView, "field 'mRecyclerViewFixed'"), R.id.summary_detail_recyclerView, "field 'mRecyclerViewFixed'");
    }

    @Override
    public void reset(T t)
    {
        t.mRecyclerViewFixed = null;
    }
}
