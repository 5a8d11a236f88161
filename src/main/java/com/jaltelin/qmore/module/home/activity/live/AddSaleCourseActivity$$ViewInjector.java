/*
 * Binds the views of an AddSaleCourseActivity for ButterKnife. inject looks up each required view
 * in the source by id, casts it to the type of the matching field and assigns it. It then routes
 * three views to the target's onViewClicked through debouncing click listeners, and reset clears
 * the ten bound fields again. inject has to run after the layout holding these ids exists in
 * source, because every lookup here is required rather than optional.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class AddSaleCourseActivity$$ViewInjector<T extends AddSaleCourseActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup; each pair of lines finds a view and then
    // casts it into its field, and the quoted text names that field in any failure message.
    View view;
    view = finder.findRequiredView(source, R.id.addsalecourse_rv_course_cover, "field 'rvCourseCover'");
    target.rvCourseCover = finder.castView(view, R.id.addsalecourse_rv_course_cover, "field 'rvCourseCover'");
    view = finder.findRequiredView(source, R.id.addsalecourse_et_theme, "field 'etTheme'");
    target.etTheme = finder.castView(view, R.id.addsalecourse_et_theme, "field 'etTheme'");
    view = finder.findRequiredView(source, R.id.addsalecourse_et_label, "field 'etLabel'");
    target.etLabel = finder.castView(view, R.id.addsalecourse_et_label, "field 'etLabel'");
    view = finder.findRequiredView(source, R.id.addsalecourse_et_courseNumber, "field 'etCourseNumber'");
    target.etCourseNumber = finder.castView(view, R.id.addsalecourse_et_courseNumber, "field 'etCourseNumber'");
    view = finder.findRequiredView(source, R.id.addsalecourse_et_original_price, "field 'etOriginalPrice'");
    target.etOriginalPrice = finder.castView(view, R.id.addsalecourse_et_original_price, "field 'etOriginalPrice'");
    view = finder.findRequiredView(source, R.id.addsalecourse_et_Discount_price, "field 'etDiscountPrice'");
    target.etDiscountPrice = finder.castView(view, R.id.addsalecourse_et_Discount_price, "field 'etDiscountPrice'");
    view = finder.findRequiredView(source, R.id.addsalecourse_et_course_introduction, "field 'etCourseIntroduction'");
    target.etCourseIntroduction = finder.castView(view, R.id.addsalecourse_et_course_introduction, "field 'etCourseIntroduction'");
    view = finder.findRequiredView(source, R.id.addsalecourse_swith_Whether_one_pair_of_four, "field 'switchOnePairOfFour'");
    target.switchOnePairOfFour = finder.castView(view, R.id.addsalecourse_swith_Whether_one_pair_of_four, "field 'switchOnePairOfFour'");
    view = finder.findRequiredView(source, R.id.addsalecourse_switch_Whether_there_is_a_syllabus, "field 'switchSyllabus'");
    target.switchSyllabus = finder.castView(view, R.id.addsalecourse_switch_Whether_there_is_a_syllabus, "field 'switchSyllabus'");
    view = finder.findRequiredView(source, R.id.addsalecourse_rv_syllabus, "field 'rvSyllabus'");
    target.rvSyllabus = finder.castView(view, R.id.addsalecourse_rv_syllabus, "field 'rvSyllabus'");
    // The cover container, the draft button and the save button share one handler, and the
    // activity tells them apart by view id inside onViewClicked.
    view = finder.findRequiredView(source, R.id.addsalecourse_ll_course_cover, "method 'onViewClicked'");
    // ButterKnife's debouncing listener ignores clicks that arrive before its posted re-enable has
    // run, so a quick double tap reaches doClick only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addsalecourse_rv_save_as_draft, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addsalecourse_tv_save, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the view fields are nulled; the three click listeners stay attached to their views, and
   * fields bound elsewhere, such as coverImages, are left alone.
   */
  @Override
  public void reset(T target) {
    target.rvCourseCover = null;
    target.etTheme = null;
    target.etLabel = null;
    target.etCourseNumber = null;
    target.etOriginalPrice = null;
    target.etDiscountPrice = null;
    target.etCourseIntroduction = null;
    target.switchOnePairOfFour = null;
    target.switchSyllabus = null;
    target.rvSyllabus = null;
  }
}
