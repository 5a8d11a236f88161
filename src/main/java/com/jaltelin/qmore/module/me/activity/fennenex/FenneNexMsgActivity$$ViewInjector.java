/*
 * Binds the required activity_live_course_comment_fl_container view to the target's flContainer
 * field on inject, and clears that field on reset.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class FenneNexMsgActivity$$ViewInjector<T extends FenneNexMsgActivity> implements ButterKnife.Injector<T>{
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.activity_live_course_comment_fl_container, "field 'flContainer'");
    target.flContainer = finder.castView(view, R.id.activity_live_course_comment_fl_container, "field 'flContainer'");
  }

  @Override public void reset(T target) {
    target.flContainer = null;
  }
}
