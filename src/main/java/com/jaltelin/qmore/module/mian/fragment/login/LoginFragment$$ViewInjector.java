/*
 * Connects LoginFragment's layout to the fragment. inject binds the two text fields and three
 * icons, and gives each of five clickable views its own listener object (LoginClickListenerA to
 * E), built from this injector and the target. reset nulls the five bound fields.
 */
package com.jaltelin.qmore.module.mian.fragment.login;

import android.view.View;

import butterknife.ButterKnife;

import app.login.listener2.LoginClickListenerA;
import app.login.listener2.LoginClickListenerB;
import app.login.listener2.LoginClickListenerC;
import app.login.listener2.LoginClickListenerD;
import app.login.listener2.LoginClickListenerE;

import com.jaltelin.qmore.R;

/**
 * Binds the login fields and icons, and routes the five links and buttons to onViewClicked.
 */
public class LoginFragment$$ViewInjector<T extends LoginFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.etNumber = finder.castView((View) finder.findRequiredView(source, R.id.login_et_number, "field 'etNumber'"), R.id.login_et_number, "field 'etNumber'");
        target.etEnterPw = finder.castView((View) finder.findRequiredView(source, R.id.login_et_pw, "field 'etEnterPw'"), R.id.login_et_pw, "field 'etEnterPw'");
        // The three icons are bound only as fields; their click listeners are set in
        // LoginFragment.initView.
        target.ivNumberDelete = finder.castView((View) finder.findRequiredView(source, R.id.login_iv_number_delete, "field 'ivNumberDelete'"), R.id.login_iv_number_delete, "field 'ivNumberDelete'");
        target.ivPWDelete = finder.castView((View) finder.findRequiredView(source, R.id.login_iv_pw_delete, "field 'ivPWDelete'"), R.id.login_iv_pw_delete, "field 'ivPWDelete'");
        target.ivChakanPw = finder.castView((View) finder.findRequiredView(source, R.id.login_iv_chakan_pw, "field 'ivChakanPw'"), R.id.login_iv_chakan_pw, "field 'ivChakanPw'");
        ((View) finder.findRequiredView(source, R.id.login_tv_login, "method 'onViewClicked'")).setOnClickListener(new LoginClickListenerA(this, target));
        ((View) finder.findRequiredView(source, R.id.login_tv_forget_pw, "method 'onViewClicked'")).setOnClickListener(new LoginClickListenerB(this, target));
        ((View) finder.findRequiredView(source, R.id.login_tv_register, "method 'onViewClicked'")).setOnClickListener(new LoginClickListenerC(this, target));
        ((View) finder.findRequiredView(source, R.id.login_tv_code_login, "method 'onViewClicked'")).setOnClickListener(new LoginClickListenerD(this, target));
        ((View) finder.findRequiredView(source, R.id.login_iv_wx, "method 'onViewClicked'")).setOnClickListener(new LoginClickListenerE(this, target));
    }

    @Override
    public void reset(T target) {
        // reset mirrors the five assignments of inject; the click-only views have no field to
        // clear.
        target.etNumber = null;
        target.etEnterPw = null;
        target.ivNumberDelete = null;
        target.ivPWDelete = null;
        target.ivChakanPw = null;
    }
}
