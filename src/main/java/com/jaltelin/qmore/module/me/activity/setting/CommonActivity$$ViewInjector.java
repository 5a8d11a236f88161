/*
 * Wires CommonActivity's one clickable view: inject finds the required view by id in the source
 * and sends its clicks to a CommonActivityClickListener built from this injector and the target.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.view.View;
import com.jaltelin.qmore.R;

import butterknife.ButterKnife;

import app.me.settings.callbacks.CommonActivityClickListener;

public class CommonActivity$$ViewInjector<T extends CommonActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_tv_photo_video_and_files, "method 'onViewClicked'");
    view.setOnClickListener(new CommonActivityClickListener(this,target));
  }

  /**
   * No fields are injected, so there is nothing to clear.
   */
  @Override public void reset(T target) {
  }
}
