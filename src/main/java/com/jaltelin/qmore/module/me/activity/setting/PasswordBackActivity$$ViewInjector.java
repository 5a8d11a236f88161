/*
 * Binds PasswordBackActivity's views with ButterKnife. It sets five fields: target text, code
 * field, phone and mail texts, and get-code text. It sets eight click listeners, one class for
 * each view: phone, mail, get-code, code delete, next, bind phone, bind mail and service. Each
 * listener is handed this injector and the target. Phone, mail and get-code are both fields and
 * click targets, found with one lookup each. Every lookup is required, so a missing id throws
 * during inject.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.view.View;

import butterknife.ButterKnife;

import app.me.settings.callbacks.PasswordBackClickListener;
import app.me.settings.callbacks.PasswordBackClickListener2;
import app.me.settings.callbacks.PasswordBackClickListener3;
import app.me.settings.callbacks.PasswordBackClickListener4;
import app.me.settings.callbacks.PasswordBackClickListener5;
import app.me.settings.callbacks.PasswordBackClickListener6;
import app.me.settings.callbacks.PasswordBackClickListener7;
import app.me.settings.callbacks.PasswordBackClickListener8;

import com.jaltelin.qmore.R;

/**
 * Binds the way texts, the target, the code field and the get-code text, and routes the eight
 * buttons and links to onViewClicked.
 */
public class PasswordBackActivity$$ViewInjector<T extends PasswordBackActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Reused for each view that is both a field and a click target.
        View view;
        target.tvTarget = finder.castView((View) finder.findRequiredView(source, R.id.password_back_tv_target, "field 'tvTarget'"), R.id.password_back_tv_target, "field 'tvTarget'");
        target.etCode = finder.castView((View) finder.findRequiredView(source, R.id.password_back_et_code, "field 'etCode'"), R.id.password_back_et_code, "field 'etCode'");
        // The phone text is bound and gets the first listener class.
        view = finder.findRequiredView(source, R.id.password_back_tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = finder.castView(view, R.id.password_back_tv_phone, "field 'tvPhone'");
        view.setOnClickListener(new PasswordBackClickListener(this, target));
        // The mail text is bound and gets the second listener class.
        view = finder.findRequiredView(source, R.id.password_back_tv_mail, "field 'tvMail' and method 'onViewClicked'");
        target.tvMail = finder.castView(view, R.id.password_back_tv_mail, "field 'tvMail'");
        view.setOnClickListener(new PasswordBackClickListener2(this, target));
        // The get-code text is bound and gets the third listener class.
        view = finder.findRequiredView(source, R.id.password_back_tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = finder.castView(view, R.id.password_back_tv_getCode, "field 'tvGetCode'");
        view.setOnClickListener(new PasswordBackClickListener3(this, target));
        ((View) finder.findRequiredView(source, R.id.password_back_iv_code_delete, "method 'onViewClicked'")).setOnClickListener(new PasswordBackClickListener4(this, target));
        ((View) finder.findRequiredView(source, R.id.password_back_tv_next, "method 'onViewClicked'")).setOnClickListener(new PasswordBackClickListener5(this, target));
        ((View) finder.findRequiredView(source, R.id.password_back_tv_bind_phone, "method 'onViewClicked'")).setOnClickListener(new PasswordBackClickListener6(this, target));
        ((View) finder.findRequiredView(source, R.id.password_back_tv_bind_mail, "method 'onViewClicked'")).setOnClickListener(new PasswordBackClickListener7(this, target));
        ((View) finder.findRequiredView(source, R.id.password_back_tv_service, "method 'onViewClicked'")).setOnClickListener(new PasswordBackClickListener8(this, target));
    }

    /**
     * Only the five fields are cleared; all eight views keep their listeners.
     */
    @Override
    public void reset(T target) {
        target.tvPhone = null;
        target.tvMail = null;
        target.tvTarget = null;
        target.etCode = null;
        target.tvGetCode = null;
    }
}
