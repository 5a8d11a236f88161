package com.jaltelin.qmore.module.home.activity.live.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.live.setting.listener.LanguageClickListener;
import app.main.module.home.activity.live.setting.listener.ThemeClickListener;
import app.main.module.home.activity.live.setting.listener.BeginTimeClickListener;
import app.main.module.home.activity.live.setting.listener.CrowdOrientedClickListener;
import app.main.module.home.activity.live.setting.listener.LanguageLevelClickListener;
import app.main.module.home.activity.live.setting.listener.LinkMicNumClickListener;

import com.jaltelin.qmore.R;

public class SettingMessageGroupActivity$$ViewInjector<T extends SettingMessageGroupActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.etName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.live_setting_et_name, "field 'etName'"), R.id.live_setting_et_name, "field 'etName'");
        target.tvLanguage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.live_setting_tv_language, "field 'tvLanguage'"), R.id.live_setting_tv_language, "field 'tvLanguage'");
        target.tvTheme = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.live_setting_tv_theme, "field 'tvTheme'"), R.id.live_setting_tv_theme, "field 'tvTheme'");
        target.tvBeginTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.live_setting_tv_begin_time, "field 'tvBeginTime'"), R.id.live_setting_tv_begin_time, "field 'tvBeginTime'");
        target.tvCrowdOriented = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.live_setting_tv_Crowd_oriented, "field 'tvCrowdOriented'"), R.id.live_setting_tv_Crowd_oriented, "field 'tvCrowdOriented'");
        target.tvLanguagLevel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.live_setting_tv_Language_level, "field 'tvLanguagLevel'"), R.id.live_setting_tv_Language_level, "field 'tvLanguagLevel'");
        target.tvLinkMicNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.live_setting_tv_max_lianmaiNum, "field 'tvLinkMicNum'"), R.id.live_setting_tv_max_lianmaiNum, "field 'tvLinkMicNum'");
        ((View) finder.findRequiredView(source, R.id.live_setting_ll_language, "method 'onViewClicked'")).setOnClickListener(new LanguageClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.live_setting_ll_theme, "method 'onViewClicked'")).setOnClickListener(new ThemeClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.live_setting_ll_begin_time, "method 'onViewClicked'")).setOnClickListener(new BeginTimeClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.live_setting_ll_Crowd_oriented, "method 'onViewClicked'")).setOnClickListener(new CrowdOrientedClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.live_setting_ll_Language_level, "method 'onViewClicked'")).setOnClickListener(new LanguageLevelClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.live_setting_ll_max_lianmaiNum, "method 'onViewClicked'")).setOnClickListener(new LinkMicNumClickListener(this, target));
    }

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
