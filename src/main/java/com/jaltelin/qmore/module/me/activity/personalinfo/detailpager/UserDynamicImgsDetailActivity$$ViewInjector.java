/*
 * Binds the activity's RecyclerViewFixed field to the view with id dynamic_imgs_detail_rv when
 * inject runs, and clears that field again in reset.
 */
package com.jaltelin.qmore.module.me.activity.personalinfo.detailpager;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class UserDynamicImgsDetailActivity$$ViewInjector<T extends UserDynamicImgsDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description if source has no view with this
        // id, so the layout must contain it.
        target.recyclerViewFixed = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.dynamic_imgs_detail_rv, "field 'recyclerViewFixed'"), R.id.dynamic_imgs_detail_rv, "field 'recyclerViewFixed'");
    }

    @Override
    public void reset(T target) {
        target.recyclerViewFixed = null;
    }
}
