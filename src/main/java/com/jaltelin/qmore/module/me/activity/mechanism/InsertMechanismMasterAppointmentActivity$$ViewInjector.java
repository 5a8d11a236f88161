/*
 * Binds the course form's views and its three click handlers into the public fields of
 * InsertMechanismMasterAppointmentActivity. inject has to run after the activity's layout is set,
 * because every lookup is a required one. reset clears the same ten view fields, so the activity
 * holds no view references once it is unbound.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.ButterKnife;

import app.mechanism.courseonsale.listener.AppointmentClickListener;
import app.mechanism.courseonsale.listener.AppointmentClickListener2;
import app.mechanism.courseonsale.listener.AppointmentClickListener3;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

/**
 * The class is generic over T, so a subclass of the activity reuses these bindings. ButterKnife
 * finds this class by the activity's class name plus the $$ViewInjector suffix.
 */
public class InsertMechanismMasterAppointmentActivity$$ViewInjector<T extends InsertMechanismMasterAppointmentActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when source has no view with the id, and the quoted field
        // description goes into the message. castView then casts the view to the field's declared
        // type, so a layout holding a different view class fails here rather than at first use.
        target.rvCourseCover = finder.castView(finder.findRequiredView(source, R.id.addsalecourse_rv_course_cover, "field 'rvCourseCover'"), R.id.addsalecourse_rv_course_cover, "field 'rvCourseCover'");
        target.etTheme = finder.castView(finder.findRequiredView(source, R.id.addsalecourse_et_theme, "field 'etTheme'"), R.id.addsalecourse_et_theme, "field 'etTheme'");
        target.etLabel = finder.castView(finder.findRequiredView(source, R.id.addsalecourse_et_label, "field 'etLabel'"), R.id.addsalecourse_et_label, "field 'etLabel'");
        target.etCourseNumber = finder.castView(finder.findRequiredView(source, R.id.addsalecourse_et_courseNumber, "field 'etCourseNumber'"), R.id.addsalecourse_et_courseNumber, "field 'etCourseNumber'");
        target.etOriginalPrice = finder.castView(finder.findRequiredView(source, R.id.addsalecourse_et_original_price, "field 'etOriginalPrice'"), R.id.addsalecourse_et_original_price, "field 'etOriginalPrice'");
        target.etDiscountPrice = finder.castView(finder.findRequiredView(source, R.id.addsalecourse_et_Discount_price, "field 'etDiscountPrice'"), R.id.addsalecourse_et_Discount_price, "field 'etDiscountPrice'");
        target.etCourseIntroduction = finder.castView(finder.findRequiredView(source, R.id.addsalecourse_et_course_introduction, "field 'etCourseIntroduction'"), R.id.addsalecourse_et_course_introduction, "field 'etCourseIntroduction'");
        target.llWhether_one_pair_of_four = finder.castView(finder.findRequiredView(source, R.id.addsalecourse_ll_Whether_one_pair_of_four, "field 'llWhether_one_pair_of_four'"), R.id.addsalecourse_ll_Whether_one_pair_of_four, "field 'llWhether_one_pair_of_four'");
        target.switchSyllabus = finder.castView(finder.findRequiredView(source, R.id.addsalecourse_switch_Whether_there_is_a_syllabus, "field 'switchSyllabus'"), R.id.addsalecourse_switch_Whether_there_is_a_syllabus, "field 'switchSyllabus'");
        target.rvSyllabus = finder.castView(finder.findRequiredView(source, R.id.addsalecourse_rv_syllabus, "field 'rvSyllabus'"), R.id.addsalecourse_rv_syllabus, "field 'rvSyllabus'");
        // One local is reused for the three clickable views. None of them is stored on the target,
        // so reset has nothing to clear for them.
        View view;
        view = finder.findRequiredView(source, R.id.addsalecourse_ll_course_cover, "method 'onViewClicked'");
        // Each listener gets both this injector and the target. The three ids bound here are the
        // same three that onViewClicked switches on.
        view.setOnClickListener(new AppointmentClickListener(this, target));
        view = finder.findRequiredView(source, R.id.addsalecourse_rv_save_as_draft, "method 'onViewClicked'");
        view.setOnClickListener(new AppointmentClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.addsalecourse_tv_save, "method 'onViewClicked'");
        view.setOnClickListener(new AppointmentClickListener3(this, target));
    }

    @Override
    public void reset(T target) {
        // Nulls exactly the fields inject assigned, in the same order; the click listeners stay
        // attached to their views.
        target.rvCourseCover = null;
        target.etTheme = null;
        target.etLabel = null;
        target.etCourseNumber = null;
        target.etOriginalPrice = null;
        target.etDiscountPrice = null;
        target.etCourseIntroduction = null;
        target.llWhether_one_pair_of_four = null;
        target.switchSyllabus = null;
        target.rvSyllabus = null;
    }
}
