/*
 * Binds MotherTongueSettingActivity's current-language text and language list with ButterKnife. It
 * routes the save view to a listener handed both this injector and the target. Every lookup is
 * required, so a missing id throws during inject.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.view.View;

import butterknife.ButterKnife;

import app.me.settings.callbacks.MotherTongueClickListener;

import com.jaltelin.qmore.R;

/**
 * Binds the current language and the list, and routes the save button to onViewClicked.
 */
public class MotherTongueSettingActivity$$ViewInjector<T extends MotherTongueSettingActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.tvCurrent = finder.castView((View) finder.findRequiredView(source, R.id.mother_tongue_tv_current, "field 'tvCurrent'"), R.id.mother_tongue_tv_current, "field 'tvCurrent'");
        target.rvLanguages = finder.castView((View) finder.findRequiredView(source, R.id.mother_tongue_rv_list, "field 'rvLanguages'"), R.id.mother_tongue_rv_list, "field 'rvLanguages'");
        ((View) finder.findRequiredView(source, R.id.mother_tongue_tv_save, "method 'onViewClicked'")).setOnClickListener(new MotherTongueClickListener(this, target));
    }

    /**
     * The two fields are cleared; the save view keeps its listener.
     */
    @Override
    public void reset(T target) {
        target.tvCurrent = null;
        target.rvLanguages = null;
    }
}
