/*
 * Binds the quick-registration code screen's login name text, code field and send-again text to
 * the activity. The send-again text gets a listener built from this injector and the target.
 */
package com.jaltelin.qmore.module.mian.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import app.login.listener.QuickRegisterCodeClickListener;

import com.jaltelin.qmore.R;

/**
 * Binds the login name, the code field and the send-again text, which goes to OnViewClicked.
 */
public class QuickRegisterCodeActivity$$ViewInjector<T extends QuickRegisterCodeActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        target.tvLoginName = finder.castView((View) finder.findRequiredView(source, R.id.quick_register_tv_login_name, "field 'tvLoginName'"), R.id.quick_register_tv_login_name, "field 'tvLoginName'");
        target.etCode = finder.castView((View) finder.findRequiredView(source, R.id.quick_register_et_code, "field 'etCode'"), R.id.quick_register_et_code, "field 'etCode'");
        // One lookup serves both the field and the listener, so tvGetCode and the clickable view
        // are the same object.
        view = finder.findRequiredView(source, R.id.quick_register_tv_getCode, "field 'tvGetCode' and method 'OnViewClicked'");
        target.tvGetCode = finder.castView(view, R.id.quick_register_tv_getCode, "field 'tvGetCode'");
        view.setOnClickListener(new QuickRegisterCodeClickListener(this, target));
    }

    /**
     * Clears the three bound fields when the activity is unbound.
     */
    @Override
    public void reset(T target) {
        target.tvLoginName = null;
        target.etCode = null;
        target.tvGetCode = null;
    }
}
