/*
 * Binds the security-code screen's three inputs and its get-code button into the activity. It
 * wires the get-code button to SecurityCodeViewClickListener and the setting button to
 * SecurityCodeViewClickListenerAlt. `reset` nulls the four stored fields.
 */
package com.jaltelin.qmore.module.me.activity.youthModel;

import android.view.View;

import butterknife.ButterKnife;

import app.ui.youthmodel.listeners.SecurityCodeViewClickListener;
import app.ui.youthmodel.listeners.SecurityCodeViewClickListenerAlt;

import com.jaltelin.qmore.R;

//设置安全码
public class SecurityCodeSettingActivity$$ViewInjector<T extends SecurityCodeSettingActivity> implements ButterKnife.Injector<T> {
    /**
     * Each view is looked up as required and cast to its field type before it is assigned.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activity_security_code_et_security_code, "field 'etSecurityCode'");
        target.etSecurityCode = finder.castView(view, R.id.activity_security_code_et_security_code, "field 'etSecurityCode'");
        view = finder.findRequiredView(source, R.id.activity_security_code_et_security_code_again, "field 'etSecurityCodeAgain'");
        target.etSecurityCodeAgain = finder.castView(view, R.id.activity_security_code_et_security_code_again, "field 'etSecurityCodeAgain'");
        view = finder.findRequiredView(source, R.id.activity_security_code_et_code, "field 'etCode'");
        target.etCode = finder.castView(view, R.id.activity_security_code_et_code, "field 'etCode'");
        // This view is stored in `tvGetCode` and also given a click listener, so the same lookup
        // serves both the field and the handler.
        view = finder.findRequiredView(source, R.id.activity_security_code_tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = finder.castView(view, R.id.activity_security_code_tv_getCode, "field 'tvGetCode'");
        view.setOnClickListener(
                new SecurityCodeViewClickListener(this, target)
        );
        // The setting button is looked up only to attach its listener. It is not stored in a
        // field.
        view = finder.findRequiredView(source, R.id.activity_security_code_tv_setting, "method 'onViewClicked'");
        view.setOnClickListener(
                new SecurityCodeViewClickListenerAlt(this, target)
        );
    }

    /**
     * Clears the four fields set by `inject`. The setting button was never stored, so it needs no
     * clearing.
     */
    @Override
    public void reset(T target) {
        target.etSecurityCode = null;
        target.etSecurityCodeAgain = null;
        target.etCode = null;
        target.tvGetCode = null;
    }
}
