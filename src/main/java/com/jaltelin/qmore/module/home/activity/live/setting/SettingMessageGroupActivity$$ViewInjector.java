/*
 * Binds the views of SettingMessageGroupActivity for ButterKnife. inject looks up each required
 * view in source by its id, casts it and stores it in the matching public field of the target. It
 * then gives each of the six clickable rows its own listener object, built from this binder and
 * the target. reset clears the seven view fields again and leaves the row listeners in place. The
 * activity's fields stay null until inject has run, so inject must come before any code that reads
 * them.
 */
package com.jaltelin.qmore.module.home.activity.live.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.live.setting.listener.LanguageClickListener;
import app.live.setting.listener.SettingMessageGroupClickListener1;
import app.live.setting.listener.SettingMessageGroupClickListener2;
import app.live.setting.listener.SettingMessageGroupClickListener3;
import app.live.setting.listener.SettingMessageGroupClickListener4;
import app.live.setting.listener.SettingMessageGroupClickListener5;

import com.jaltelin.qmore.R;

/**
 * Typed on T, bounded by the activity, so the same binder also serves subclasses of it and can
 * assign their inherited public fields directly.
 */
public class SettingMessageGroupActivity$$ViewInjector<T extends SettingMessageGroupActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws, naming the field in its message, when the id is absent from the
        // inflated layout, and castView checks the view's type. A layout edit that drops or
        // retypes one of these views therefore fails here, not later as a null dereference.
        target.etName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.live_setting_et_name, "field 'etName'"), R.id.live_setting_et_name, "field 'etName'");
        target.tvLanguage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.live_setting_tv_language, "field 'tvLanguage'"), R.id.live_setting_tv_language, "field 'tvLanguage'");
        target.tvTheme = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.live_setting_tv_theme, "field 'tvTheme'"), R.id.live_setting_tv_theme, "field 'tvTheme'");
        target.tvBeginTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.live_setting_tv_begin_time, "field 'tvBeginTime'"), R.id.live_setting_tv_begin_time, "field 'tvBeginTime'");
        target.tvCrowdOriented = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.live_setting_tv_Crowd_oriented, "field 'tvCrowdOriented'"), R.id.live_setting_tv_Crowd_oriented, "field 'tvCrowdOriented'");
        target.tvLanguagLevel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.live_setting_tv_Language_level, "field 'tvLanguagLevel'"), R.id.live_setting_tv_Language_level, "field 'tvLanguagLevel'");
        target.tvLinkMicNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.live_setting_tv_max_lianmaiNum, "field 'tvLinkMicNum'"), R.id.live_setting_tv_max_lianmaiNum, "field 'tvLinkMicNum'");
        ((View) finder.findRequiredView(source, R.id.live_setting_ll_language, "method 'onViewClicked'")).setOnClickListener(new LanguageClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.live_setting_ll_theme, "method 'onViewClicked'")).setOnClickListener(new SettingMessageGroupClickListener1(this, target));
        ((View) finder.findRequiredView(source, R.id.live_setting_ll_begin_time, "method 'onViewClicked'")).setOnClickListener(new SettingMessageGroupClickListener2(this, target));
        ((View) finder.findRequiredView(source, R.id.live_setting_ll_Crowd_oriented, "method 'onViewClicked'")).setOnClickListener(new SettingMessageGroupClickListener3(this, target));
        ((View) finder.findRequiredView(source, R.id.live_setting_ll_Language_level, "method 'onViewClicked'")).setOnClickListener(new SettingMessageGroupClickListener4(this, target));
        ((View) finder.findRequiredView(source, R.id.live_setting_ll_max_lianmaiNum, "method 'onViewClicked'")).setOnClickListener(new SettingMessageGroupClickListener5(this, target));
    }

    /**
     * Nulls only the seven view references, so the target keeps no views after unbinding. The
     * click listeners attached in inject stay on the row views, because nothing here removes them.
     */
    @Override
    public void reset(T target) {
        target.etName = null;
        target.tvLanguage = null;
        target.tvTheme = null;
        target.tvBeginTime = null;
        target.tvCrowdOriented = null;
        target.tvLanguagLevel = null;
        target.tvLinkMicNum = null;
    }
}
