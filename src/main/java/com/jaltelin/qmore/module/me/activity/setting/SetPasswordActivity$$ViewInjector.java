/*
 * Wires SetPasswordActivity's views in the same pattern as the reset screen. inject finds each
 * required view by id, stores the two password fields and the two delete icons, and gives each of
 * the four clickable views its own listener holding the target. reset nulls those four fields
 * only.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.view.View;

import butterknife.ButterKnife;

import app.me.settings.callbacks.SetPasswordClickListener;
import app.me.settings.callbacks.SetPasswordClickListener2;
import app.me.settings.callbacks.SetPasswordClickListener3;
import app.me.settings.callbacks.SetPasswordClickListener4;

import com.jaltelin.qmore.R;

/**
 * Binds the two password fields and their delete icons, and routes the icons, finish and the
 * forgotten-password link to onViewClicked.
 */
public class SetPasswordActivity$$ViewInjector<T extends SetPasswordActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Reused for each view that is both a field and a click target.
        View view;
        target.etPassword = finder.castView((View) finder.findRequiredView(source, R.id.set_password_et_password, "field 'etPassword'"), R.id.set_password_et_password, "field 'etPassword'");
        target.etTwicePassword = finder.castView((View) finder.findRequiredView(source, R.id.set_password_et_twice_password, "field 'etTwicePassword'"), R.id.set_password_et_twice_password, "field 'etTwicePassword'");
        // A missing id makes findRequiredView throw with this description, which names both uses
        // of the view.
        view = finder.findRequiredView(source, R.id.set_password_iv_delete_password, "field 'ivDeletePassword' and method 'onViewClicked'");
        target.ivDeletePassword = finder.castView(view, R.id.set_password_iv_delete_password, "field 'ivDeletePassword'");
        view.setOnClickListener(new SetPasswordClickListener(this, target));
        view = finder.findRequiredView(source, R.id.set_password_iv_delete_twice_password, "field 'ivDeleteTwicePassword' and method 'onViewClicked'");
        target.ivDeleteTwicePassword = finder.castView(view, R.id.set_password_iv_delete_twice_password, "field 'ivDeleteTwicePassword'");
        view.setOnClickListener(new SetPasswordClickListener2(this, target));
        ((View) finder.findRequiredView(source, R.id.set_password_tv_finish, "method 'onViewClicked'")).setOnClickListener(new SetPasswordClickListener3(this, target));
        ((View) finder.findRequiredView(source, R.id.set_password_tv_forget, "method 'onViewClicked'")).setOnClickListener(new SetPasswordClickListener4(this, target));
    }

    @Override
    public void reset(T target) {
        // The finish text and the forget link were never stored, so only the four fields need
        // clearing; the listeners stay on the views.
        target.etPassword = null;
        target.etTwicePassword = null;
        target.ivDeletePassword = null;
        target.ivDeleteTwicePassword = null;
    }
}
