/*
 * Binds the activity's recycler view by looking up the required view rv_identify_anager in the
 * source and casting it, while reset clears that reference again.
 */
package com.jaltelin.qmore.module.me.activity.indentifycenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class IdentifyManagerActivity$$ViewInjector<T extends IdentifyManagerActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerView = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.rv_identify_anager, "field 'recyclerView'"), R.id.rv_identify_anager, "field 'recyclerView'");
    }

    @Override
    public void reset(T target) {
        target.recyclerView = null;
    }
}
