/*
 * Binds the withdraw screen's views to a WithdrawActivity, attaches its click listeners, and later
 * clears those references. inject looks up each id in source, casts the view into the matching
 * public field of the target, and gives four views a listener built from this injector and the
 * target. reset nulls the fields that inject filled. inject has to run before the activity reads
 * any of these fields.
 */
package com.jaltelin.qmore.module.me.activity.income;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.me.income.listener.WithdrawClickListener3;
import app.me.income.listener.WithdrawClickListener2;
import app.me.income.listener.WithdrawClickListener;
import app.me.income.listener.WithdrawClickListener4;

import com.jaltelin.qmore.R;

public class WithdrawActivity$$ViewInjector<T extends WithdrawActivity> implements ButterKnife.Injector<T> {

    /**
     * findRequiredView throws when an id is missing from source, so the inflated layout must
     * contain every id listed here. The string argument only names the binding in that error
     * message.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each lookup that also needs a listener, so each setOnClickListener
        // call has to follow its own findRequiredView.
        View view;
        view = finder.findRequiredView(source, R.id.activity_withdraw_tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.activity_withdraw_tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.activity_withdraw_tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = finder.castView(view, R.id.activity_withdraw_tv_sure, "field 'tvSure'");
        // The confirm button, the Alipay bind text and the two payment rows each get a different
        // listener class. All four are built with this injector and the target.
        view.setOnClickListener(new WithdrawClickListener(this, target));
        target.etAmount = finder.castView(finder.findRequiredView(source, R.id.activity_withdraw_et_amount, "field 'etAmount'"), R.id.activity_withdraw_et_amount, "field 'etAmount'");
        target.tvBalance = finder.castView(finder.findRequiredView(source, R.id.activity_withdraw_tv_balance, "field 'tvBalance'"), R.id.activity_withdraw_tv_balance, "field 'tvBalance'");
        target.ivAlipayCBox = finder.castView(finder.findRequiredView(source, R.id.activity_withdraw_iv_alipay_checkBox, "field 'ivAlipayCBox'"), R.id.activity_withdraw_iv_alipay_checkBox, "field 'ivAlipayCBox'");
        target.tvAlipayName = finder.castView(finder.findRequiredView(source, R.id.activity_withdraw_tv_alipay_name, "field 'tvAlipayName'"), R.id.activity_withdraw_tv_alipay_name, "field 'tvAlipayName'");
        view = finder.findRequiredView(source, R.id.activity_withdraw_tv_alipay_bind, "field 'tvAlipayBind' and method 'onViewClicked'");
        target.tvAlipayBind = finder.castView(view, R.id.activity_withdraw_tv_alipay_bind, "field 'tvAlipayBind'");
        view.setOnClickListener(new WithdrawClickListener2(this, target));
        target.ivWxCBox = finder.castView(finder.findRequiredView(source, R.id.activity_withdraw_iv_wxpay_checkBox, "field 'ivWxCBox'"), R.id.activity_withdraw_iv_wxpay_checkBox, "field 'ivWxCBox'");
        view = finder.findRequiredView(source, R.id.activity_withdraw_tv_wxpay_name, "field 'tvWxName'");
        TextView tvWxName = finder.castView(view, R.id.activity_withdraw_tv_wxpay_name, "field 'tvWxName'");
        view = finder.findRequiredView(source, R.id.activity_withdraw_tv_wxpay_bind, "field 'tvWxBind'");
        TextView tvWxBind = finder.castView(view, R.id.activity_withdraw_tv_wxpay_bind, "field 'tvWxBind'");
        // These two rows are looked up only to receive a listener, and no field keeps a reference
        // to them.
        view = finder.findRequiredView(source, R.id.activity_withdraw_ll_alipay, "method 'onViewClicked'");
        view.setOnClickListener(new WithdrawClickListener3(this, target));
        view = finder.findRequiredView(source, R.id.activity_withdraw_ll_wxpay, "method 'onViewClicked'");
        view.setOnClickListener(new WithdrawClickListener4(this, target));
    }

    /**
     * Nulls the eight fields set in inject. The click listeners stay attached to the views.
     */
    @Override public void reset(T target) {
        target.tvStatus = null;
        target.tvSure = null;
        target.etAmount = null;
        target.tvBalance = null;
        target.ivAlipayCBox = null;
        target.tvAlipayName = null;
        target.tvAlipayBind = null;
        target.ivWxCBox = null;
    }
}
