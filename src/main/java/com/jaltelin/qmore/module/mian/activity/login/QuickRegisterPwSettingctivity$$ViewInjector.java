/*
 * Binds the password screen's two fields and two delete icons to the activity, and gives the next
 * button a listener built from this injector and the target.
 */
package com.jaltelin.qmore.module.mian.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import app.login.listener.QuickRegisterPwSettingClickListener;

import com.jaltelin.qmore.R;

/**
 * Binds the two password fields and their delete icons, and routes the next button to onViewClicked.
 */
public class QuickRegisterPwSettingctivity$$ViewInjector<T extends QuickRegisterPwSettingctivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Each findRequiredView fails with the given field description when the layout lacks the
        // id; castView then returns the view as the field's type.
        target.etPw = finder.castView((View) finder.findRequiredView(source, R.id.quick_register_et_pw, "field 'etPw'"), R.id.quick_register_et_pw, "field 'etPw'");
        target.etTwicePw = finder.castView((View) finder.findRequiredView(source, R.id.quick_register_et_twice_pw, "field 'etTwicePw'"), R.id.quick_register_et_twice_pw, "field 'etTwicePw'");
        target.ivPWDelete = finder.castView((View) finder.findRequiredView(source, R.id.quick_register_iv_pw_delete, "field 'ivPWDelete'"), R.id.quick_register_iv_pw_delete, "field 'ivPWDelete'");
        target.ivTwicePWDelete = finder.castView((View) finder.findRequiredView(source, R.id.quick_register_iv_twice_pw_delete, "field 'ivTwicePWDelete'"), R.id.quick_register_iv_twice_pw_delete, "field 'ivTwicePWDelete'");
        ((View) finder.findRequiredView(source, R.id.quick_register_tv_next, "method 'onViewClicked'")).setOnClickListener(new QuickRegisterPwSettingClickListener(this, target));
    }

    /**
     * Clears all four fields bound in inject. The next button's listener is not held in a field,
     * so nothing is cleared for it.
     */
    @Override
    public void reset(T target) {
        target.etPw = null;
        target.etTwicePw = null;
        target.ivPWDelete = null;
        target.ivTwicePWDelete = null;
    }
}
