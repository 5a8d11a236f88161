/*
 * Binds the views of the class-settings screen to the activity's fields and attaches click
 * listeners to its clickable rows. inject looks up each view by resource id through the
 * ButterKnife finder and casts it into the matching field on the target. For six clickable rows it
 * also sets a listener built from this injector and the target. reset clears the same ten fields
 * afterwards. inject needs the layout already inflated in source, and reset only nulls fields,
 * leaving the listeners on the views.
 */
package com.jaltelin.qmore.module.home.activity.live.setting;

import android.view.View;

import butterknife.ButterKnife;

import app.live.setting.listener.UpdateLiveClassClickListener2;
import app.live.setting.listener.UpdateLiveClassClickListener6;
import app.live.setting.listener.UpdateLiveClassClickListener4;
import app.live.setting.listener.UpdateLiveClassClickListener5;
import app.live.setting.listener.UpdateLiveClassClickListener3;
import app.live.setting.listener.UpdateLiveClassClickListener1;

import com.jaltelin.qmore.R;

/**
 * Generic over the activity type, so any subclass of UpdateLiveClassActivity is bound with these
 * same ids and listeners.
 */
public class UpdateLiveClassActivity$$ViewInjector<T extends UpdateLiveClassActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails with the quoted description when the id is absent from source, so
        // every view listed here must exist in the layout; castView then casts it to the field's
        // declared type.
        target.tvGroupName = finder.castView((View) finder.findRequiredView(source, R.id.live_setting_tv_groupName, "field 'tvGroupName'"), R.id.live_setting_tv_groupName, "field 'tvGroupName'");
        target.etName = finder.castView((View) finder.findRequiredView(source, R.id.live_setting_et_name, "field 'etName'"), R.id.live_setting_et_name, "field 'etName'");
        target.tvLanguage = finder.castView((View) finder.findRequiredView(source, R.id.live_setting_tv_language, "field 'tvLanguage'"), R.id.live_setting_tv_language, "field 'tvLanguage'");
         // One lookup serves both the field and the listener, so the stored field and the
         // clickable view are the same instance; the variable is reused for the begin-time row
         // below.
         View view = (View) finder.findRequiredView(source, R.id.live_setting_ll_theme, "field 'llTheme' and method 'onViewClicked'");
        target.llTheme = finder.castView(view, R.id.live_setting_ll_theme, "field 'llTheme'");
        view.setOnClickListener(new UpdateLiveClassClickListener1(this, target));

        view = (View) finder.findRequiredView(source, R.id.live_setting_ll_begin_time, "field 'llBeginTime' and method 'onViewClicked'");
        target.llBeginTime = finder.castView(view, R.id.live_setting_ll_begin_time, "field 'llBeginTime'");
        view.setOnClickListener(new UpdateLiveClassClickListener2(this, target));

        target.tvCrowdOriented = finder.castView((View) finder.findRequiredView(source, R.id.live_setting_tv_Crowd_oriented, "field 'tvCrowdOriented'"), R.id.live_setting_tv_Crowd_oriented, "field 'tvCrowdOriented'");
        target.tvLanguagLevel = finder.castView((View) finder.findRequiredView(source, R.id.live_setting_tv_Language_level, "field 'tvLanguagLevel'"), R.id.live_setting_tv_Language_level, "field 'tvLanguagLevel'");
        target.tvLinkMicNum = finder.castView((View) finder.findRequiredView(source, R.id.live_setting_tv_max_lianmaiNum, "field 'tvLinkMicNum'"), R.id.live_setting_tv_max_lianmaiNum, "field 'tvLinkMicNum'");
        // The link-mic and language-level rows use their own locals rather than reusing view, but
        // keep the same order: find, store in the field, then attach the listener.
        View linkMicNumView = finder.findRequiredView(source, R.id.live_setting_ll_max_lianmaiNum, "field 'llLinkMicNum' and method 'onViewClicked'");
        target.llLinkMicNum = finder.castView(linkMicNumView, R.id.live_setting_ll_max_lianmaiNum, "field 'llLinkMicNum'");
        linkMicNumView.setOnClickListener(new UpdateLiveClassClickListener3(this, target));

        View  languageLevelView = finder.findRequiredView(source, R.id.live_setting_ll_Language_level, "field 'llLanguagLevel' and method 'onViewClicked'");
        target.llLanguagLevel = finder.castView(languageLevelView, R.id.live_setting_ll_Language_level, "field 'llLanguagLevel'");
        languageLevelView.setOnClickListener(new UpdateLiveClassClickListener4(this, target));

        ((View) finder.findRequiredView(source, R.id.live_setting_ll_language, "method 'onViewClicked'")).setOnClickListener(new UpdateLiveClassClickListener5(this, target));
        ((View) finder.findRequiredView(source, R.id.live_setting_ll_Crowd_oriented, "method 'onViewClicked'")).setOnClickListener(new UpdateLiveClassClickListener6(this, target));
    }

    /**
     * Clears only the ten bound fields; the language and crowd rows were never stored in fields,
     * so nothing is cleared for them, and all listeners stay attached to their views.
     */
    @Override
    public void reset(T target) {
        target.tvGroupName = null;
        target.etName = null;
        target.tvLanguage = null;
        target.llTheme = null;
        target.llBeginTime = null;
        target.tvCrowdOriented = null;
        target.tvLanguagLevel = null;
        target.tvLinkMicNum = null;
        target.llLinkMicNum = null;
        target.llLanguagLevel = null;
    }

}
