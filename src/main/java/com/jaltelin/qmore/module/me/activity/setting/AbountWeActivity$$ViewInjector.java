/*
 * Binds AbountWeActivity's views with ButterKnife. inject looks up the two version texts and the
 * newest-version row in source; findRequiredView throws if any of them is missing. It then sets a
 * click listener on the row that is handed both this injector and the target.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.view.View;

import butterknife.ButterKnife;

import app.me.settings.callbacks.AbountWeClickListener;

import com.jaltelin.qmore.R;

/**
 * Binds the two version texts and routes the newest-version row to onViewClicked.
 */
public class AbountWeActivity$$ViewInjector<T extends AbountWeActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.tvVersion = finder.castView((View) finder.findRequiredView(source, R.id.abount_we_tv_version, "field 'tvVersion'"), R.id.abount_we_tv_version, "field 'tvVersion'");
        target.tvNewestVersion = finder.castView((View) finder.findRequiredView(source, R.id.abount_we_tv_newest_version, "field 'tvNewestVersion'"), R.id.abount_we_tv_newest_version, "field 'tvNewestVersion'");
        ((View) finder.findRequiredView(source, R.id.abount_we_ll_newest_version, "method 'onViewClicked'")).setOnClickListener(new AbountWeClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        // Only the two fields are cleared; the row keeps its click listener.
        target.tvVersion = null;
        target.tvNewestVersion = null;
    }
}
