/*
 * Binds MainActivity's fragment container by its id, failing when the layout lacks it, and nulls
 * it on reset.
 */
package com.jaltelin.qmore.module.mian.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

/**  butterknife注解生成的代码，勿动
*/
public class MainActivity$$ViewInjector<T extends MainActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // showFragment places fragments into this field, so it must be bound first.
        target.flCagtiner = finder.castView((View) finder.findRequiredView(source, R.id.activity_main_container, "field 'flCagtiner'"), R.id.activity_main_container, "field 'flCagtiner'");
    }

    @Override
    public void reset(T target) {
        target.flCagtiner = null;
    }
}
