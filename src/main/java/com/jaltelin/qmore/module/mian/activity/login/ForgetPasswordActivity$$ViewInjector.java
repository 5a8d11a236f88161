/*
 * Binds the forgotten-password screen's views to the activity's fields, and gives its two buttons
 * click listeners built from this injector and the target.
 */
package com.jaltelin.qmore.module.mian.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import app.login.listener.ForgetPasswordFirstClickListener;
import app.login.listener.ForgetPasswordSecondClickListener;

import com.jaltelin.qmore.R;

/**
 * Binds the number and code fields and the get-code text, and routes get-code and next to
 * onViewClicked.
 */
public class ForgetPasswordActivity$$ViewInjector<T extends ForgetPasswordActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        target.etNumber = finder.castView((View) finder.findRequiredView(source, R.id.forget_pw_et_number, "field 'etNumber'"), R.id.forget_pw_et_number, "field 'etNumber'");
        target.etEnterCode = finder.castView((View) finder.findRequiredView(source, R.id.forget_pw_et_code, "field 'etEnterCode'"), R.id.forget_pw_et_code, "field 'etEnterCode'");
        // The get-code view is looked up once and serves both as the tvGetCode field and as the
        // view that gets the first listener. findRequiredView fails with the given description
        // when the layout lacks the id.
        view = finder.findRequiredView(source, R.id.forget_pw_tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = finder.castView(view, R.id.forget_pw_tv_getCode, "field 'tvGetCode'");
        view.setOnClickListener(new ForgetPasswordFirstClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.forget_pw_tv_next, "method 'onViewClicked'")).setOnClickListener(new ForgetPasswordSecondClickListener(this, target));
    }

    /**
     * Nulls the three fields so the activity no longer holds the views once it is unbound.
     */
    @Override
    public void reset(T target) {
        target.etNumber = null;
        target.etEnterCode = null;
        target.tvGetCode = null;
    }
}
