/*
 * Binds the course edit form to the activity: nine views are looked up and cast into the
 * activity's fields, and five clickable rows or buttons each get a listener object built from this
 * injector and the activity. Every lookup is required, so inject must run once the layout holding
 * all of these ids is in place. ButterKnife throws, naming the quoted field or method, if one is
 * missing or has the wrong type. reset clears only the field references.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.view.View;

import butterknife.ButterKnife;

import app.mechanism.courseonsale.listener.UpdateCourseOnSaleBackClickListener;
import app.mechanism.courseonsale.listener.UpdateCourseOnSalePriceClickListener;
import app.mechanism.courseonsale.listener.UpdateCourseOnSaleCoverClickListener;
import app.mechanism.courseonsale.listener.UpdateCourseOnSaleSubmitClickListener;
import app.mechanism.courseonsale.listener.UpdateCourseOnSaleTitleClickListener;

import com.jaltelin.qmore.R;

public class UpdateMechanismCourseOnSaleActivity$$ViewInjector<T extends com.jaltelin.qmore.module.me.activity.mechanism.UpdateMechanismCourseOnSaleActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted last argument is only text for the error ButterKnife raises, so it changes
    // nothing about which view is bound.
    view = finder.findRequiredView(source, R.id.activity_update_mechanism_course_onsale_rv_Course_cover, "field 'rvCourseCover'");
    target.rvCourseCover = finder.castView(view, R.id.activity_update_mechanism_course_onsale_rv_Course_cover, "field 'rvCourseCover'");
    view = finder.findRequiredView(source, R.id.activity_update_mechanism_course_onsale_rv_Picture_introduction, "field 'rvPictureIntroduction'");
    target.rvPictureIntroduction = finder.castView(view, R.id.activity_update_mechanism_course_onsale_rv_Picture_introduction, "field 'rvPictureIntroduction'");
    view = finder.findRequiredView(source, R.id.activity_update_mechanism_course_onsale_tv_lecturer, "field 'tvLeacturer'");
    target.tvLeacturer = finder.castView(view, R.id.activity_update_mechanism_course_onsale_tv_lecturer, "field 'tvLeacturer'");
    view = finder.findRequiredView(source, R.id.activity_update_mechanism_course_onsale_tv_Teaching_Language, "field 'tvLanguage'");
    target.tvLanguage = finder.castView(view, R.id.activity_update_mechanism_course_onsale_tv_Teaching_Language, "field 'tvLanguage'");
    view = finder.findRequiredView(source, R.id.activity_update_mechanism_course_onsale_et_title, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.activity_update_mechanism_course_onsale_et_title, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.activity_update_mechanism_course_onsale_et_Course_price, "field 'etCourse_price'");
    target.etCourse_price = finder.castView(view, R.id.activity_update_mechanism_course_onsale_et_Course_price, "field 'etCourse_price'");
    view = finder.findRequiredView(source, R.id.activity_update_mechanism_course_onsale_et_Orig_price, "field 'etOrig_price'");
    target.etOrig_price = finder.castView(view, R.id.activity_update_mechanism_course_onsale_et_Orig_price, "field 'etOrig_price'");
    view = finder.findRequiredView(source, R.id.activity_update_mechanism_course_onsale_et_School_syllabus, "field 'etSchool_syllabus'");
    target.etSchool_syllabus = finder.castView(view, R.id.activity_update_mechanism_course_onsale_et_School_syllabus, "field 'etSchool_syllabus'");
    view = finder.findRequiredView(source, R.id.activity_update_mechanism_course_onsale_et_text_introduction, "field 'etTextIntroduction'");
    target.etTextIntroduction = finder.castView(view, R.id.activity_update_mechanism_course_onsale_et_text_introduction, "field 'etTextIntroduction'");
    // The description names onViewClicked, but what gets attached here is the listener object,
    // built from this injector and the target; the activity's annotated method is not itself set
    // as the click handler by this code.
    view = finder.findRequiredView(source, R.id.activity_update_mechanism_course_onsale_ll_Course_cover, "method 'onViewClicked'");
    view.setOnClickListener(
      new UpdateCourseOnSaleBackClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.activity_update_mechanism_course_onsale_ll_lecturer, "method 'onViewClicked'");
    view.setOnClickListener(
      new UpdateCourseOnSaleSubmitClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.activity_update_mechanism_course_onsale_ll_Teaching_Language, "method 'onViewClicked'");
    view.setOnClickListener(
      new UpdateCourseOnSalePriceClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.activity_update_mechanism_course_onsale_ll_Picture_introduction, "method 'onViewClicked'");
    view.setOnClickListener(
      new UpdateCourseOnSaleCoverClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.activity_update_mechanism_course_onsale_tv_commit, "method 'onViewClicked'");
    view.setOnClickListener(
      new UpdateCourseOnSaleTitleClickListener(this, target)
    );
  }

  /**
   * Only the nine field references are cleared; the five click listeners stay attached to their
   * views.
   */
  @Override public void reset(T target) {
    target.rvCourseCover = null;
    target.rvPictureIntroduction = null;
    target.tvLeacturer = null;
    target.tvLanguage = null;
    target.etTitle = null;
    target.etCourse_price = null;
    target.etOrig_price = null;
    target.etSchool_syllabus = null;
    target.etTextIntroduction = null;
  }
}
