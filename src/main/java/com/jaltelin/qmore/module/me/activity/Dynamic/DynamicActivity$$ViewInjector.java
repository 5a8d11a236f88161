/*
 * Binds the FrameLayout that DynamicActivity fills with a fragment, found by resource id in the
 * source and set to null on reset.
 */
package com.jaltelin.qmore.module.me.activity.Dynamic;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class DynamicActivity$$ViewInjector<T extends DynamicActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.flContainer = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_dynamic_fl_container, "field 'flContainer'"), R.id.mine_dynamic_fl_container, "field 'flContainer'");
    }

    @Override
    public void reset(T target) {
        target.flContainer = null;
    }
}
