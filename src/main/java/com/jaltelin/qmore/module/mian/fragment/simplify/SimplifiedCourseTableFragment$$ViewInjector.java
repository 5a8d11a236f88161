/*
 * Binds the fragment's view fields from a layout and clears them again. inject looks up each
 * required view by id in the given source through the Finder, casts it to the field's declared
 * type and stores it on the target. reset sets the same fields back to null. inject has to run
 * before the fragment touches any of these fields, and after reset they stay null until the next
 * inject.
 */
package com.jaltelin.qmore.module.mian.fragment.simplify;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.title.CommonTitle;

public class SimplifiedCourseTableFragment$$ViewInjector<T extends SimplifiedCourseTableFragment>
    implements ButterKnife.Injector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails when the id is missing from the source, and castView checks the
    // view's type. Both receive the field description, so an error names the field that could not
    // be bound.
    target.commonTitle =
        (CommonTitle) finder.castView(
            (View) finder.findRequiredView(source, R.id.activity_study_simplified_course_commonTitle,
                "field 'commonTitle'"),
            R.id.activity_study_simplified_course_commonTitle, "field 'commonTitle'");
    // The title view is looked up and type-checked like the others but is kept in a local, not
    // stored on the target, so a layout without this id still fails here.
    TextView tvCourseTitle =
        (TextView) finder.castView(
            (View) finder.findRequiredView(source, R.id.activity_study_simplified_course_tv_title,
                "field 'tvCourseTitle'"),
            R.id.activity_study_simplified_course_tv_title, "field 'tvCourseTitle'");
    target.tvCourseSessions =
        (TextView) finder.castView(
            (View) finder.findRequiredView(
                source, R.id.activity_study_simplified_course_tv_sessions, "field 'tvCourseSessions'"),
            R.id.activity_study_simplified_course_tv_sessions, "field 'tvCourseSessions'");
    target.mCourseViewPager =
        (ViewPager) finder.castView(
            (View) finder.findRequiredView(
                source, R.id.activity_study_simplified_course_viewpager, "field 'mCourseViewPager'"),
            R.id.activity_study_simplified_course_viewpager, "field 'mCourseViewPager'");
    target.llCourseCycle =
        (LinearLayout) finder.castView(
            (View) finder.findRequiredView(
                source, R.id.activity_study_simplified_course_ll_cycle, "field 'llCourseCycle'"),
            R.id.activity_study_simplified_course_ll_cycle, "field 'llCourseCycle'");
    target.llStatus =
        (FrameLayout) finder.castView(
            (View) finder.findRequiredView(
                source, R.id.activity_study_simplified_course_fl_status, "field 'llStatus'"),
            R.id.activity_study_simplified_course_fl_status, "field 'llStatus'");
  }

  @Override
  public void reset(T target) {
    // Nulls each field that inject assigned, so the target stops referencing views of a layout
    // that is being torn down.
    target.commonTitle = null;
    target.tvCourseSessions = null;
    target.mCourseViewPager = null;
    target.llCourseCycle = null;
    target.llStatus = null;
  }
}
