/*
 * Binds the contribution-list layout onto a BaseContributionListFragment. inject looks up the tab
 * row and the list container as required views and casts them into the target's public fields. It
 * then attaches a separate click listener to each of the weekly, monthly and overall tab views.
 * reset clears only the two view fields, so the listeners stay attached to their views.
 */
package com.jaltelin.qmore.module.me.fragment.giftcenter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import app.gift.list.ContributionClickListener1;
import app.gift.list.ContributionClickListener2;
import app.gift.list.ContributionClickListener3;

import com.jaltelin.qmore.R;

public class BaseContributionListFragment$$ViewInjector<T extends BaseContributionListFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // In ButterKnife, findRequiredView throws if the id is absent from source, using the
        // quoted description in the error, so the inflated layout must contain every id bound
        // here.
        view = finder.findRequiredView(source, R.id.fm_giftcenter_contribution_ll_bang, "field 'llBang'");
        target.llBang = finder.castView(view, R.id.fm_giftcenter_contribution_ll_bang, "field 'llBang'");
        view = finder.findRequiredView(source, R.id.fm_giftcenter_contribution_fl_container, "field 'flContainer'");
        target.flContainer = finder.castView(view, R.id.fm_giftcenter_contribution_fl_container, "field 'flContainer'");
        view = finder.findRequiredView(source, R.id.fm_giftcenter_contribution_tv_zhoubang, "method 'onViewClicked'");
        // The three tab views get three distinct listener classes, each built from this injector
        // and the target.
        view.setOnClickListener(new ContributionClickListener1(this, target));
        view = finder.findRequiredView(source, R.id.fm_giftcenter_contribution_tv_monthbang, "method 'onViewClicked'");
        view.setOnClickListener(new ContributionClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.fm_giftcenter_contribution_tv_generalbang, "method 'onViewClicked'");
        view.setOnClickListener(new ContributionClickListener3(this, target));
    }

    
    @Override
    public void reset(T target) {
        // Only the field bindings are cleared; nothing here removes the click listeners set in
        // inject.
        target.llBang = null;
        target.flContainer = null;
    }
}
