/*
 * Binds the title, the card pager and the fragment container of BaseFenneNexActivity with
 * ButterKnife. It also attaches listeners to the back button and the message area, each given this
 * injector and the target.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.fennenex.assistant.BaseFenneNexClickListener;
import app.fennenex.assistant.BaseFenneNexViewClickListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.fitViewPager.WrapContentHeightViewPager;

public class BaseFenneNexActivity$$ViewInjector<T extends BaseFenneNexActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup fails through ButterKnife if its id is absent from source, with the quoted
        // description naming the field or method concerned.
        view = (View) finder.findRequiredView(source, R.id.teacher_center_tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.teacher_center_tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.teaching_center_viewpager_cardview, "field 'wrapContentHeightViewPager'");
        target.wrapContentHeightViewPager = (WrapContentHeightViewPager) finder.castView(view, R.id.teaching_center_viewpager_cardview, "field 'wrapContentHeightViewPager'");
        view = (View) finder.findRequiredView(source, R.id.teaching_center_fl_container, "field 'flContainer'");
        target.flContainer = (FrameLayout) finder.castView(view, R.id.teaching_center_fl_container, "field 'flContainer'");
        ((View) finder.findRequiredView(source, R.id.teaching_center_tv_back, "method 'onViewClicked'"))
                .setOnClickListener(new BaseFenneNexClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.teaching_center_rl_msg, "method 'onViewClicked'"))
                .setOnClickListener(new BaseFenneNexViewClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        // Only the three view fields are cleared. The base activity's pager and container helpers
        // check for null, so calls made after reset do nothing.
        target.tvTitle = null;
        target.wrapContentHeightViewPager = null;
        target.flContainer = null;
    }
}
