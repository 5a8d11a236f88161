/*
 * Connects ResettingLoginPasswordActivity's layout to the activity. inject binds the two password
 * fields and the first delete icon into the target's fields, and gives each of the four clickable
 * views its own listener object, built from this injector and the target. reset nulls the three
 * bound fields.
 */
package com.jaltelin.qmore.module.mian.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import app.login.listener.ResettingPasswordFirstClickListener;
import app.login.listener.ResettingPasswordFourthClickListener;
import app.login.listener.ResettingPasswordSecondClickListener;
import app.login.listener.ResettingPasswordThirdClickListener;

import com.jaltelin.qmore.R;

/**
 * Binds the two password fields and the first delete icon, and routes the two delete icons, the
 * show-password icon and the finish button to onViewClicked.
 */
public class ResettingLoginPasswordActivity$$ViewInjector<T extends ResettingLoginPasswordActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        target.etPassword = finder.castView((View) finder.findRequiredView(source, R.id.resetting_pw_et_password, "field 'etPassword'"), R.id.resetting_pw_et_password, "field 'etPassword'");
        target.etTwicePassword = finder.castView((View) finder.findRequiredView(source, R.id.resetting_pw_et_twice_password, "field 'etTwicePassword'"), R.id.resetting_pw_et_twice_password, "field 'etTwicePassword'");
        // The first delete icon is both a bound field and clickable, so its view is looked up once
        // and reused for the cast and the listener.
        view = finder.findRequiredView(source, R.id.resetting_pw_iv_delete_password, "field 'ivDeletePassword' and method 'onViewClicked'");
        target.ivDeletePassword = finder.castView(view, R.id.resetting_pw_iv_delete_password, "field 'ivDeletePassword'");
        view.setOnClickListener(new ResettingPasswordFirstClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.resetting_pw_iv_delete_twice_password, "method 'onViewClicked'")).setOnClickListener(new ResettingPasswordSecondClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.resetting_pw_iv_show_password, "method 'onViewClicked'")).setOnClickListener(new ResettingPasswordThirdClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.resetting_pw_tv_finish, "method 'onViewClicked'")).setOnClickListener(new ResettingPasswordFourthClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        target.etPassword = null;
        target.etTwicePassword = null;
        // reset clears only the fields that inject assigned; the views bound solely for clicks
        // have no field to clear.
        target.ivDeletePassword = null;
    }
}
