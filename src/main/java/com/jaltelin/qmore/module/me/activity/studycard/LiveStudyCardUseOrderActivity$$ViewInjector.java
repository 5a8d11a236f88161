/*
 * Finds the use-order list by id and stores it in the target's recyclerViewFixed field; reset sets
 * that field back to null. inject fails if the layout lacks that id.
 */
package com.jaltelin.qmore.module.me.activity.studycard;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class LiveStudyCardUseOrderActivity$$ViewInjector<T extends LiveStudyCardUseOrderActivity> implements ButterKnife.Injector<T>  {

    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerViewFixed = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.live_studycard_userorder_tv, "field 'recyclerViewFixed'"), R.id.live_studycard_userorder_tv, "field 'recyclerViewFixed'");
    }

    public void reset(T target) {
        target.recyclerViewFixed = null;
    }

}
