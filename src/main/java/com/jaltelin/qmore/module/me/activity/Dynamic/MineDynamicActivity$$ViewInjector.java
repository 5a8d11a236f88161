/*
 * Binds the FrameLayout that MineDynamicActivity fills with its fragment, looking it up by
 * resource id in the source and setting it to null on reset.
 */
package com.jaltelin.qmore.module.me.activity.Dynamic;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class MineDynamicActivity$$ViewInjector<T extends MineDynamicActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.flContainer = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_dynamic_fl_container, "field 'flContainer'"), R.id.mine_dynamic_fl_container, "field 'flContainer'");
    }

    @Override
    public void reset(T target) {
        target.flContainer = null;
    }
}
