/*
 * Binds AccountSecurityActivity's phone and mail texts with ButterKnife, and gives each of the
 * three tappable views (phone row, mail row, pay-password text) its own listener class. Every
 * lookup is required, so a layout missing any of the five ids throws during inject.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.view.View;

import butterknife.ButterKnife;

import app.me.settings.callbacks.AccountSecurityFirstClickListener;
import app.me.settings.callbacks.AccountSecuritySecondClickListener;
import app.me.settings.callbacks.AccountSecurityThirdClickListener;

import com.jaltelin.qmore.R;

/**
 * Binds the phone and mail texts and routes the three rows to onViewClicked.
 */
public class AccountSecurityActivity$$ViewInjector<T extends AccountSecurityActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Each view is found by id and then cast to the field's type.
        target.tvPhone = finder.castView((View) finder.findRequiredView(source, R.id.account_security_tv_phone, "field 'tvPhone'"), R.id.account_security_tv_phone, "field 'tvPhone'");
        target.tvMail = finder.castView((View) finder.findRequiredView(source, R.id.account_security_tv_mail, "field 'tvMail'"), R.id.account_security_tv_mail, "field 'tvMail'");
        ((View) finder.findRequiredView(source, R.id.account_security_ll_phone, "method 'onViewClicked'")).setOnClickListener(new AccountSecurityFirstClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.account_security_ll_mail, "method 'onViewClicked'")).setOnClickListener(new AccountSecuritySecondClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.account_security_tv_pay_password, "method 'onViewClicked'")).setOnClickListener(new AccountSecurityThirdClickListener(this, target));
    }

    /**
     * Only the two text fields are cleared; the three views keep their listeners.
     */
    @Override
    public void reset(T target) {
        target.tvPhone = null;
        target.tvMail = null;
    }
}
