/*
 * Wires PhoneNumberActivity's view: inject looks up the number text by id, casts it and stores it
 * in tvNumber, then attaches a click listener holding the target to the change link; reset clears
 * only that field.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.view.View;

import butterknife.ButterKnife;

import app.me.settings.callbacks.PhoneNumberClickListener;

import com.jaltelin.qmore.R;

/**
 * Binds the number text and routes the change link to onViewClicked.
 */
public class PhoneNumberActivity$$ViewInjector<T extends PhoneNumberActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws, with the given field description, if the layout lacks the id.
        target.tvNumber = finder.castView((View) finder.findRequiredView(source, R.id.phone_number_tv_number, "field 'tvNumber'"), R.id.phone_number_tv_number, "field 'tvNumber'");
        ((View) finder.findRequiredView(source, R.id.phone_number_tv_change_mobile, "method 'onViewClicked'")).setOnClickListener(new PhoneNumberClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        target.tvNumber = null;
    }
}
