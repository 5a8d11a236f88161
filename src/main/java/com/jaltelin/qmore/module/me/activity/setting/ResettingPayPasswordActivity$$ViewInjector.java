/*
 * Wires ResettingPayPasswordActivity's views. inject finds each required view by id, casts the
 * four views that have fields into them, and gives each of the four clickable views its own
 * listener holding the target. A missing id makes findRequiredView throw, with the description
 * string in the message. reset nulls the four fields and leaves the listeners on the views.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.view.View;

import butterknife.ButterKnife;

import app.me.settings.callbacks.ResettingPayFirstClickListener;
import app.me.settings.callbacks.ResettingPaySecondClickListener;
import app.me.settings.callbacks.ResettingPayThirdClickListener;
import app.me.settings.callbacks.ResettingPayFourthClickListener;

import com.jaltelin.qmore.R;

/**
 * Binds the two password fields and their delete icons, and routes the icons, finish and the
 * show-password icon to onViewClicked.
 */
public class ResettingPayPasswordActivity$$ViewInjector<T extends ResettingPayPasswordActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for each delete icon, since each icon is both stored in a field and
        // given a listener.
        View view;
        target.etPassword = finder.castView((View) finder.findRequiredView(source, R.id.resetting_pay_et_password, "field 'etPassword'"), R.id.resetting_pay_et_password, "field 'etPassword'");
        target.etTwicePassword = finder.castView((View) finder.findRequiredView(source, R.id.resetting_pay_et_twice_password, "field 'etTwicePassword'"), R.id.resetting_pay_et_twice_password, "field 'etTwicePassword'");
        // The description names both the field and the method because this one view serves both.
        view = finder.findRequiredView(source, R.id.resetting_pay_iv_delete_password, "field 'ivDeletePassword' and method 'onViewClicked'");
        target.ivDeletePassword = finder.castView(view, R.id.resetting_pay_iv_delete_password, "field 'ivDeletePassword'");
        view.setOnClickListener(new ResettingPayFirstClickListener(this, target));
        view = finder.findRequiredView(source, R.id.resetting_pay_iv_delete_twice_password, "field 'ivDeleteTwicePassword' and method 'onViewClicked'");
        target.ivDeleteTwicePassword = finder.castView(view, R.id.resetting_pay_iv_delete_twice_password, "field 'ivDeleteTwicePassword'");
        view.setOnClickListener(new ResettingPaySecondClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.resetting_pay_tv_finish, "method 'onViewClicked'")).setOnClickListener(new ResettingPayThirdClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.resetting_pay_iv_show_password, "method 'onViewClicked'")).setOnClickListener(new ResettingPayFourthClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        // The finish text and the show-password icon have no fields, so there is nothing of theirs
        // to clear here.
        target.etPassword = null;
        target.etTwicePassword = null;
        target.ivDeletePassword = null;
        target.ivDeleteTwicePassword = null;
    }
}
