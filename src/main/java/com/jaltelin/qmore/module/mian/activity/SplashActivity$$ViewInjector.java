/*
 * Binds SplashActivity's banner and countdown text views by id, failing if either is absent from
 * the layout, and nulls both on reset.
 */
package com.jaltelin.qmore.module.mian.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

/**  butterknife注解生成的代码，勿动
*/
public class SplashActivity$$ViewInjector<T extends SplashActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.xBanner = finder.castView((View) finder.findRequiredView(source, R.id.splash_xbanner, "field 'xBanner'"), R.id.splash_xbanner, "field 'xBanner'");
        target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.splash_tv_time, "field 'tvTime'"), R.id.splash_tv_time, "field 'tvTime'");
    }

    @Override
    public void reset(T target) {
        // After reset, onStart and onStop skip the banner because they check it for null.
        target.xBanner = null;
        target.tvTime = null;
    }
}
