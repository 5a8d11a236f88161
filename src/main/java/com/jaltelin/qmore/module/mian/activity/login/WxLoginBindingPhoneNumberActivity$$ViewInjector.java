/*
 * Binds the activity's code and phone number inputs and its get-code text view from a source view
 * hierarchy, and attaches click listeners to the get-code and finish views. Each listener is built
 * from this injector and the target. reset clears the three bound fields so the target no longer
 * holds those views.
 */
package com.jaltelin.qmore.module.mian.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.login.listener.GetCodeClickListener;
import app.login.listener.FinishClickListener;

import com.jaltelin.qmore.R;
import com.google.android.material.textfield.TextInputEditText;

public class WxLoginBindingPhoneNumberActivity$$ViewInjector<T extends WxLoginBindingPhoneNumberActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView looks the view up by id, castView converts it to the field's type, and
        // the quoted text names the field in ButterKnife's failure message.
        target.etCode = finder.castView((View) finder.findRequiredView(source, R.id.binding_phone_number_textInputEt_code, "field 'etCode'"), R.id.binding_phone_number_textInputEt_code, "field 'etCode'");
        target.etPhoneNumber = finder.castView((View) finder.findRequiredView(source, R.id.binding_phone_number_textInputEt_phone_number, "field 'etPhoneNumber'"), R.id.binding_phone_number_textInputEt_phone_number, "field 'etPhoneNumber'");
        // One lookup serves both the stored field and the click listener.
        view = (View) finder.findRequiredView(source, R.id.binding_phone_number_tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = finder.castView(view, R.id.binding_phone_number_tv_getCode, "field 'tvGetCode'");
        view.setOnClickListener(new GetCodeClickListener(this, target));
        // The finish view is not stored in a field, only given a listener, so reset has nothing to
        // clear for it.
        view = (View) finder.findRequiredView(source, R.id.binding_phone_number_tv_finish, "method 'onViewClicked'");
        view.setOnClickListener(new FinishClickListener(this, target));
    }

    @Override public void reset(T target) {
        target.etCode = null;
        target.etPhoneNumber = null;
        target.tvGetCode = null;
    }
}
