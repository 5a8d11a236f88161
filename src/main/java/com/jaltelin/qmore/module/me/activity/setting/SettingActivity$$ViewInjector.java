/*
 * Wires SettingActivity's view. inject stores the cache-size text in tvCacheSize and attaches a
 * separate listener object, each holding the target, to every one of the twelve rows. Each of the
 * thirteen views is looked up with findRequiredView, so a layout missing any of these ids makes
 * injection throw with that view's description. The rows have no fields, so nothing of theirs is
 * cleared by reset and their listeners stay attached to the views.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.view.View;

import butterknife.ButterKnife;

import app.me.settings.callbacks.ManagerCenterAdapter;
import app.me.settings.callbacks.SettingActivityClickListener;
import app.me.settings.callbacks.SettingActivityClickListener2;
import app.me.settings.callbacks.SettingActivityClickListener3;
import app.me.settings.callbacks.SettingClickListener;
import app.me.settings.callbacks.SettingClickListener2;
import app.me.settings.callbacks.SettingClickListener3;
import app.me.settings.callbacks.SettingClickListener4;
import app.me.settings.callbacks.SettingClickListener5;
import app.me.settings.callbacks.SettingClickListener6;
import app.me.settings.callbacks.SettingClickListener7;
import app.me.settings.callbacks.SettingClickListener8;

import com.jaltelin.qmore.R;

/**
 * Binds the cache size text and routes the twelve rows to onViewClicked.
 */
public class SettingActivity$$ViewInjector<T extends SettingActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // The only stored view; initData later writes the cache size into it, so injection must
        // have filled it first.
        target.tvCacheSize = finder.castView((View) finder.findRequiredView(source, R.id.setting_tv_cache_size, "field 'tvCacheSize'"), R.id.setting_tv_cache_size, "field 'tvCacheSize'");
        ((View) finder.findRequiredView(source, R.id.setting_tv_account_security, "method 'onViewClicked'")).setOnClickListener(new ManagerCenterAdapter(this, target));
        ((View) finder.findRequiredView(source, R.id.setting_tv_privacy, "method 'onViewClicked'")).setOnClickListener(new SettingActivityClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.setting_tv_news_notify, "method 'onViewClicked'")).setOnClickListener(new SettingActivityClickListener2(this, target));
        ((View) finder.findRequiredView(source, R.id.setting_tv_common, "method 'onViewClicked'")).setOnClickListener(new SettingActivityClickListener3(this, target));
        ((View) finder.findRequiredView(source, R.id.setting_tv_mother_tongue, "method 'onViewClicked'")).setOnClickListener(new SettingClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.setting_tv_youth_mode, "method 'onViewClicked'")).setOnClickListener(new SettingClickListener2(this, target));
        ((View) finder.findRequiredView(source, R.id.setting_ll_clear_cache, "method 'onViewClicked'")).setOnClickListener(new SettingClickListener3(this, target));
        ((View) finder.findRequiredView(source, R.id.setting_tv_contact_service, "method 'onViewClicked'")).setOnClickListener(new SettingClickListener4(this, target));
        ((View) finder.findRequiredView(source, R.id.setting_tv_about, "method 'onViewClicked'")).setOnClickListener(new SettingClickListener5(this, target));
        ((View) finder.findRequiredView(source, R.id.setting_tv_feedback, "method 'onViewClicked'")).setOnClickListener(new SettingClickListener6(this, target));
        ((View) finder.findRequiredView(source, R.id.setting_tv_help_center, "method 'onViewClicked'")).setOnClickListener(new SettingClickListener7(this, target));
        ((View) finder.findRequiredView(source, R.id.setting_tv_logout, "method 'onViewClicked'")).setOnClickListener(new SettingClickListener8(this, target));
    }

    /**
     * Nulls the single field; the twelve rows never had fields to clear.
     */
    @Override
    public void reset(T target) {
        target.tvCacheSize = null;
    }
}
