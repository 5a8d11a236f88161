/*
 * Binds the teacher list screen's two views into the activity's fields and clears them on reset.
 * Each lookup is required, so inject only works once the layout holding both ids is in place, and
 * ButterKnife throws, naming the quoted field, when a view is missing or has the wrong type.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class TeacherMechanismListActivity$$ViewInjector<T extends com.jaltelin.qmore.module.me.activity.mechanism.TeacherMechanismListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_teacher_mechaism_smartRefreshLayout_teacher_list, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.activity_teacher_mechaism_smartRefreshLayout_teacher_list, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.activity_teacher_mechaism_rv_teacher_list, "field 'recyclerViewFixed'");
    target.recyclerViewFixed = finder.castView(view, R.id.activity_teacher_mechaism_rv_teacher_list, "field 'recyclerViewFixed'");
  }

  /**
   * Only the two field references are nulled; the views themselves are left as they are.
   */
  @Override public void reset(T target) {
    target.smartRefreshLayout = null;
    target.recyclerViewFixed = null;
  }
}
