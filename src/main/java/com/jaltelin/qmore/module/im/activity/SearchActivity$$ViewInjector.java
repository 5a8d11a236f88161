/*
 * Binds five views from SearchActivity's layout to the activity's fields: the search title, empty
 * view, input text, phone search row and result list. It attaches a click listener to the phone
 * search row, and reset sets all five fields back to null.
 */
package com.jaltelin.qmore.module.im.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.chat.listener.SearchClickListener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.widget.EmptyView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerSearchTitle;

public class SearchActivity$$ViewInjector<T extends SearchActivity> implements ButterKnife.Injector<T> {
  public SearchActivity$$ViewInjector() {
  }

  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.searchTitle = (CustomerSearchTitle)finder.castView((View)finder.findRequiredView(source, R.id.search_title, "field 'searchTitle'"), R.id.search_title, "field 'searchTitle'");
    target.empty = (EmptyView)finder.castView((View)finder.findRequiredView(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'");
    target.inputEdtTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.input_edt_tv, "field 'inputEdtTv'"), R.id.input_edt_tv, "field 'inputEdtTv'");
    // The search row is looked up once and serves both as the field and as the click target. The
    // description names both, so a missing view reports both uses.
    View view = (View)finder.findRequiredView(source, R.id.search_lay_phone, "field 'searchLayPhone' and method 'onSearch'");
    target.searchLayPhone = (LinearLayout)finder.castView(view, R.id.search_lay_phone, "field 'searchLayPhone'");
    // The listener is given this injector and the target activity.
    view.setOnClickListener(new SearchClickListener(this,target));
    // Each findRequiredView throws when its id is absent, so a layout lacking any of these views
    // fails here and not later with a null field.
    target.rvSearchResult = (RecyclerViewFixed)finder.castView((View)finder.findRequiredView(source, R.id.rv_search_result, "field 'rvSearchResult'"), R.id.rv_search_result, "field 'rvSearchResult'");
  }

  @Override
  public void reset(T target) {
    target.searchTitle = null;
    target.empty = null;
    target.inputEdtTv = null;
    target.searchLayPhone = null;
    target.rvSearchResult = null;
  }
}
