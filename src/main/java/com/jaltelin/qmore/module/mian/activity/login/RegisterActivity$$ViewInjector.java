/*
 * Connects RegisterActivity's layout to the activity. inject looks up the required number field
 * and casts it into etNumber, then gives each of the two buttons its own listener object, built
 * from this injector and the target. reset clears the field reference again.
 */
package com.jaltelin.qmore.module.mian.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import app.login.listener.RegisterClickListener;
import app.login.listener.RegisterSecondClickListener;

import com.jaltelin.qmore.R;

/**
 * Binds the number field and routes the get-code and next buttons to OnViewClicked.
 */
public class RegisterActivity$$ViewInjector<T extends RegisterActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails for a missing id, and the string names the field in that failure.
        target.etNumber = finder.castView((View) finder.findRequiredView(source, R.id.register_et_number, "field 'etNumber'"), R.id.register_et_number, "field 'etNumber'");
        ((View) finder.findRequiredView(source, R.id.register_tv_getCode, "method 'OnViewClicked'")).setOnClickListener(new RegisterClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.register_tv_next, "method 'OnViewClicked'")).setOnClickListener(new RegisterSecondClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        target.etNumber = null;
    }
}
