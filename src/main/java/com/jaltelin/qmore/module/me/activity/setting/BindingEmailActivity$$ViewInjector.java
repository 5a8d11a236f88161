/*
 * Wires BindingEmailActivity's views: it looks up the code input, the email input and the get-code
 * text, assigns them to the activity's fields, and attaches click listeners to the get-code and
 * finish views. reset nulls the three fields but does not remove the listeners from the views.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.me.settings.callbacks.BindingEmailFirstClickListener;
import app.me.settings.callbacks.BindingEmailSecondClickListener;

import com.jaltelin.qmore.R;
import com.google.android.material.textfield.TextInputEditText;

public class BindingEmailActivity$$ViewInjector<T extends BindingEmailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.etCode = (TextInputEditText) finder.castView((View) finder.findRequiredView(source, R.id.binding_phone_number_textInputEt_code, "field 'etCode'"), R.id.binding_phone_number_textInputEt_code, "field 'etCode'");
        target.etEmail = (TextInputEditText) finder.castView((View) finder.findRequiredView(source, R.id.binding_phone_number_textInputEt_phone_number, "field 'etEmail'"), R.id.binding_phone_number_textInputEt_phone_number, "field 'etEmail'");
        // The get-code view is looked up once and used both as the tvGetCode field and as a click
        // target, which is why its description names both the field and onViewClicked.
        View view = (View) finder.findRequiredView(source, R.id.binding_phone_number_tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = (TextView) finder.castView(view, R.id.binding_phone_number_tv_getCode, "field 'tvGetCode'");
        // The finish view looked up next gets its own listener but is stored in no field, so reset
        // has nothing to clear for it.
        view.setOnClickListener(new BindingEmailFirstClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.binding_phone_number_tv_finish, "method 'onViewClicked'")).setOnClickListener(new BindingEmailSecondClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        target.etCode = null;
        target.etEmail = null;
        target.tvGetCode = null;
    }
}
