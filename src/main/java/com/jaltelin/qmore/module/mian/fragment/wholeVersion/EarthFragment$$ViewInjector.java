/*
 * Binds EarthFragment's two FrameLayout fields to views found in the given source and puts a click
 * listener on the book view; reset sets both fields back to null.
 */
package com.jaltelin.qmore.module.mian.fragment.wholeVersion;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import app.fragment.listeners.EarthClickListener;

import com.jaltelin.qmore.R;

public class EarthFragment$$ViewInjector<T extends com.jaltelin.qmore.module.mian.fragment.wholeVersion.EarthFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // a layout without any of these ids stops injection at that lookup.
    target.flStatus = (FrameLayout) finder.castView((View)finder.findRequiredView(source, R.id.fragment_earth_fl_status, "field 'flStatus'"), R.id.fragment_earth_fl_status, "field 'flStatus'");
    target.mFlContainer = (FrameLayout) finder.castView((View)finder.findRequiredView(source, R.id.fragment_earth_fl_container, "field 'mFlContainer'"), R.id.fragment_earth_fl_container, "field 'mFlContainer'");
    view = (View) finder.findRequiredView(source, R.id.fragment_earth_fl_book, "method 'onViewClicked'");
    view.setOnClickListener(new EarthClickListener(this, target));
  }

  @Override
  public void reset(T target) {
    target.flStatus = null;
    target.mFlContainer = null;
  }
}
