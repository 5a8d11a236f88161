/*
 * Binds the required fragment_fl_container view to the target's frameLayout field on inject, and
 * clears that field on reset.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class FenneNexAssistantCourseCommentActivity$$ViewInjector<T extends FenneNexAssistantCourseCommentActivity> implements ButterKnife.Injector<T>{
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.fragment_fl_container, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.fragment_fl_container, "field 'frameLayout'");
  }

  @Override public void reset(T target) {
    target.frameLayout = null;
  }
}
