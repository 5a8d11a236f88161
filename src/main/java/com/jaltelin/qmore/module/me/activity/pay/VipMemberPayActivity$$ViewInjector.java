/*
 * Binds the activity's three views by resource id onto its public fields and gives the pay button
 * a click listener; reset nulls the same fields so the activity no longer holds the views.
 */
package com.jaltelin.qmore.module.me.activity.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.pay.ui.VipMemberClickListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.fitViewPager.WrapContentHeightViewPager;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class VipMemberPayActivity$$ViewInjector<T extends VipMemberPayActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.rvRights = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.vip_member_head_rights_rv, "field 'rvRights'"), R.id.vip_member_head_rights_rv, "field 'rvRights'");
        // The pay button's view is kept in a local so the same instance is both cast into tvPay
        // and given the click listener.
        View view = (View) finder.findRequiredView(source, R.id.vip_member_tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = (TextView) finder.castView(view, R.id.vip_member_tv_pay, "field 'tvPay'");
        view.setOnClickListener(new VipMemberClickListener(this, target));
        target.viewPager = (WrapContentHeightViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vip_member_viewpager, "field 'viewPager'"), R.id.vip_member_viewpager, "field 'viewPager'");
    }

    @Override
    public void reset(T target) {
        // Clears exactly the fields that inject assigned.
        target.rvRights = null;
        target.tvPay = null;
        target.viewPager = null;
    }
}
