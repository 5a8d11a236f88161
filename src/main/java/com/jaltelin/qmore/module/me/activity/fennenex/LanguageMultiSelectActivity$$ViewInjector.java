/*
 * Binds LanguageMultiSelectActivity's two language lists, letter side bar, search title and
 * side-bar hint text by ButterKnife id lookups, and puts a click listener on the complete view.
 * reset clears the five fields again. findRequiredView fails with the given description when a
 * view is missing, and castView fails when the view has another type.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.fennenex.assistant.LanguageMultiSelectClickListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.indexBar.widget.LetterSideBar;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerSearchTitle;

public class LanguageMultiSelectActivity$$ViewInjector<T extends LanguageMultiSelectActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.language_multiselect_rv_rm_languages, "field 'mRvSelectedLanguages'");
    target.mRvSelectedLanguages = (RecyclerViewFixed) finder.castView(view, R.id.language_multiselect_rv_rm_languages, "field 'mRvSelectedLanguages'");
    view = finder.findRequiredView(source, R.id.language_multiselect_rv_all_languages, "field 'mRvAllLanguages'");
    target.mRvAllLanguages = (RecyclerViewFixed) finder.castView(view, R.id.language_multiselect_rv_all_languages, "field 'mRvAllLanguages'");
    view = finder.findRequiredView(source, R.id.language_multiselect_letterSideBar, "field 'letterSideBar'");
    target.letterSideBar = (LetterSideBar) finder.castView(view, R.id.language_multiselect_letterSideBar, "field 'letterSideBar'");
    // The search title is looked up under the country_select_search_title id, which the activity's
    // layout must contain.
    view = finder.findRequiredView(source, R.id.country_select_search_title, "field 'customerSearchTitle'");
    target.customerSearchTitle = (CustomerSearchTitle) finder.castView(view, R.id.country_select_search_title, "field 'customerSearchTitle'");
    view = finder.findRequiredView(source, R.id.language_tvSideBarHint, "field 'mTvSideBarHint'");
    target.mTvSideBarHint = (TextView) finder.castView(view, R.id.language_tvSideBarHint, "field 'mTvSideBarHint'");
    // The complete view has no field; its listener gets this injector and the target.
    view = finder.findRequiredView(source, R.id.language_multiselect_complete, "method 'onViewClicked'");
    view.setOnClickListener(new LanguageMultiSelectClickListener(this, target));
  }

  @Override public void reset(T target) {
    // The complete view's listener is not removed; only the fields are cleared.
    target.mRvSelectedLanguages = null;
    target.mRvAllLanguages = null;
    target.letterSideBar = null;
    target.customerSearchTitle = null;
    target.mTvSideBarHint = null;
  }
}
