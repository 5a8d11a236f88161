package com.jaltelin.qmore.module.mian.fragment.wholeVersion;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

/**
 * Binds flContainer to the container id and flstatus to the status id. Both views are required,
 * and reset clears them.
 */
public class TeenagersHomeFragment2$$ViewInjector<T extends TeenagersHomeFragment2> implements ButterKnife.Injector<T>{
  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.flContainer = finder.castView((View) finder.findRequiredView(source, R.id.fragment_teenagers_home_fl_container, "field 'flContainer'"), R.id.fragment_teenagers_home_fl_container, "field 'flContainer'");
    target.flstatus = finder.castView((View) finder.findRequiredView(source, R.id.fragment_teenagers_home_fl_status, "field 'flstatus'"), R.id.fragment_teenagers_home_fl_status, "field 'flstatus'");
  }

  @Override public void reset(T target) {
    target.flContainer = null;
    target.flstatus = null;
  }
}
