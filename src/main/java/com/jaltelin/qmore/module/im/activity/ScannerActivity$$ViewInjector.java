/*
 * Binds the title_bar_scanner view to ScannerActivity.customerTitle during injection, throwing if
 * the id is absent. It sets the field back to null on reset so the activity no longer holds the
 * view.
 */
package com.jaltelin.qmore.module.im.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

public class ScannerActivity$$ViewInjector<T extends ScannerActivity> implements ButterKnife.Injector<T> {
  public ScannerActivity$$ViewInjector() {
  }

  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.customerTitle = (CustomerTitle)finder.castView((View)finder.findRequiredView(source, R.id.title_bar_scanner, "field 'customerTitle'"), R.id.title_bar_scanner, "field 'customerTitle'");
  }

  @Override
  public void reset(T target) {
    target.customerTitle = null;
  }
}
