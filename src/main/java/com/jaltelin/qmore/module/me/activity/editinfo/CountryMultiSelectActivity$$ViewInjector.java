/*
 * Binds the country multi-select screen's views into the activity: the selected-countries grid,
 * the full country list, the letter side bar and its hint text, and the search title. It also
 * attaches a click listener to the complete button. Every lookup is required, so a layout missing
 * any id fails during injection. reset clears the same five fields that inject fills.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.editinfo.experience.CountryClickListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.indexBar.widget.LetterSideBar;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerSearchTitle;

public class CountryMultiSelectActivity$$ViewInjector<T extends CountryMultiSelectActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.language_multiselect_rv_rm_languages, "field 'mRvRMCountryList'");
    target.mRvRMCountryList = (RecyclerViewFixed) finder.castView(view, R.id.language_multiselect_rv_rm_languages, "field 'mRvRMCountryList'");
    view = finder.findRequiredView(source, R.id.language_multiselect_rv_all_languages, "field 'mRvAllCountryList'");
    target.mRvAllCountryList = (RecyclerViewFixed) finder.castView(view, R.id.language_multiselect_rv_all_languages, "field 'mRvAllCountryList'");
    view = finder.findRequiredView(source, R.id.language_multiselect_letterSideBar, "field 'letterSideBar'");
    target.letterSideBar = (LetterSideBar) finder.castView(view, R.id.language_multiselect_letterSideBar, "field 'letterSideBar'");
    view = finder.findRequiredView(source, R.id.country_select_search_title, "field 'customerSearchTitle'");
    target.customerSearchTitle = (CustomerSearchTitle) finder.castView(view, R.id.country_select_search_title, "field 'customerSearchTitle'");
    view = finder.findRequiredView(source, R.id.language_multiselect_complete, "field 'mTvComplete' and method 'onViewClicked'");
    // The cast only checks that the complete view is a TextView; the result is not assigned to the
    // target, so only the listener set below is kept.
    TextView completeView = (TextView) finder.castView(view, R.id.language_multiselect_complete, "field 'mTvComplete'");
    view.setOnClickListener(
      new CountryClickListener(this, target));
    view = finder.findRequiredView(source, R.id.language_tvSideBarHint, "field 'mTvSideBarHint'");
    target.mTvSideBarHint = (TextView) finder.castView(view, R.id.language_tvSideBarHint, "field 'mTvSideBarHint'");
  }

  /**
   * No field exists for the complete button, so there are five fields to clear and none for it.
   */
  @Override public void reset(T target) {
    target.mRvRMCountryList = null;
    target.mRvAllCountryList = null;
    target.letterSideBar = null;
    target.customerSearchTitle = null;
    target.mTvSideBarHint = null;
  }
}
