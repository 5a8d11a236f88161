/*
 * Binds MineClassListActivity's fragment container and gives the floating add button a
 * MineClassClickListener, whose description names onViewClicked as the method it targets.
 */
package com.jaltelin.qmore.module.home.activity.classSelect;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

import home.classselect.ui.MineClassClickListener;

public class MineClassListActivity$$ViewInjector<T extends MineClassListActivity> implements ButterKnife.Injector<T> {

    public MineClassListActivity$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.flContainer = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_class_fl_container, "field \'flContainer\'"), R.id.mine_class_fl_container, "field \'flContainer\'");
        ((View) finder.findRequiredView(source, R.id.mine_class_list_dragFloatActionBtn, "method \'onViewClicked\'")).setOnClickListener(new MineClassClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        // flContainer is the only field here; the button's listener stays on the view itself, so
        // there is nothing else to clear.
        target.flContainer = null;
    }

}
