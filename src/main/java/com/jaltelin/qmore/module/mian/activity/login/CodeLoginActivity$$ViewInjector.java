/*
 * Wires the click handling of the code-login screen's bar: the back icon and the register link
 * each get a listener built from this injector and the target activity.
 */
package com.jaltelin.qmore.module.mian.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import app.login.listener.CodeLoginClickListener;
import app.login.listener.CodeLoginOtherClickListener;

import com.jaltelin.qmore.R;

/**
 * Routes the back icon and the register link to onViewClicked.
 */
public class CodeLoginActivity$$ViewInjector<T extends CodeLoginActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        ((View) finder.findRequiredView(source, R.id.code_login_iv_back, "method 'onViewClicked'")).setOnClickListener(new CodeLoginClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.code_login_tv_title_register, "method 'onViewClicked'")).setOnClickListener(new CodeLoginOtherClickListener(this, target));
    }

    /**
     * Nothing needs clearing here, because inject stores no views in fields of the target; it only
     * sets listeners.
     */
    @Override
    public void reset(T target) {
    }
}
