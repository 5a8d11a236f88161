/*
 * Binds BindingPhoneNumberActivity's views with ButterKnife: the number field, the code field and
 * the get-code text. It sets one listener class on get-code and another on finish, each handed
 * this injector and the target. Every lookup is required, so a missing id throws during inject.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.view.View;

import butterknife.ButterKnife;

import app.me.settings.callbacks.BindingPhoneFirstClickListener;
import app.me.settings.callbacks.BindingPhoneSecondClickListener;

import com.jaltelin.qmore.R;

/**
 * Binds the number and code fields and the get-code text, and routes get-code and finish to
 * onViewClicked.
 */
public class BindingPhoneNumberActivity$$ViewInjector<T extends BindingPhoneNumberActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        target.etPhoneNumber = finder.castView((View) finder.findRequiredView(source, R.id.binding_phone_number_textInputEt_phone_number, "field 'etPhoneNumber'"), R.id.binding_phone_number_textInputEt_phone_number, "field 'etPhoneNumber'");
        target.etCode = finder.castView((View) finder.findRequiredView(source, R.id.binding_phone_number_textInputEt_code, "field 'etCode'"), R.id.binding_phone_number_textInputEt_code, "field 'etCode'");
        // One lookup serves as both field and click target, so the tvGetCode field is the very
        // view that gets the listener.
        view = finder.findRequiredView(source, R.id.binding_phone_number_tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = finder.castView(view, R.id.binding_phone_number_tv_getCode, "field 'tvGetCode'");
        view.setOnClickListener(new BindingPhoneFirstClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.binding_phone_number_tv_finish, "method 'onViewClicked'")).setOnClickListener(new BindingPhoneSecondClickListener(this, target));
    }

    /**
     * The three fields are cleared; the two views keep their listeners.
     */
    @Override
    public void reset(T target) {
        target.etPhoneNumber = null;
        target.etCode = null;
        target.tvGetCode = null;
    }
}
