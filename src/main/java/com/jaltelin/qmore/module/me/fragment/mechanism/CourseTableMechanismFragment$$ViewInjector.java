/*
 * Binds the fragment's courseTableLayout field to the view with id fm_mechanism_course_table_list
 * in inject, and sets the field back to null in reset.
 */
package com.jaltelin.qmore.module.me.fragment.mechanism;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.widget.table.CourseTableLayout;

public class CourseTableMechanismFragment$$ViewInjector<T extends CourseTableMechanismFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    // If the id is absent, findRequiredView throws, and the message names the field. The cast then
    // needs the view to be a CourseTableLayout.
    target.courseTableLayout = ((CourseTableLayout) finder.castView((View) finder.findRequiredView(source, R.id.fm_mechanism_course_table_list, "field 'courseTableLayout'"), R.id.fm_mechanism_course_table_list, "field 'courseTableLayout'"));
  }

  @Override
  public void reset(T target) {
    target.courseTableLayout = null;
  }
}
