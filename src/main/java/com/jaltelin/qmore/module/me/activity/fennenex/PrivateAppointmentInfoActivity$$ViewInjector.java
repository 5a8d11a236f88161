/*
 * Binds the appointment detail screen's twelve annotated view fields to views found in a given
 * source, and clears them again. inject looks up each id as a required view, casts it to the
 * field's declared type and assigns it to the target. reset sets the same twelve fields back to
 * null. Both methods must stay in step with the activity's @InjectView fields: the same set of
 * fields, with the same ids and types.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.view.View;
import android.view.ViewStub;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Finds views for injection.
 */
public class PrivateAppointmentInfoActivity$$ViewInjector<T extends com.jaltelin.qmore.module.me.activity.fennenex.PrivateAppointmentInfoActivity> implements ButterKnife.Injector<T> {
    /**
     * Each lookup goes through findRequiredView, which in ButterKnife throws an exception naming
     * the quoted field text when the id is missing. A layout that lacks any of these ids therefore
     * stops injection at that field, and castView reports a type mismatch using the same
     * description.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // The id and the quoted field name are passed twice: once to locate the view, and once so
        // that a cast failure can say which field caused it.
        target.ivPhoto = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.activity_private_appointmentinfo_iv_photo, "field 'ivPhoto'"), R.id.activity_private_appointmentinfo_iv_photo, "field 'ivPhoto'");
        target.tvFullName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_private_appointmentinfo_tv_nickName, "field 'tvFullName'"), R.id.activity_private_appointmentinfo_tv_nickName, "field 'tvFullName'");
        target.tvServiceType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_private_appointmentinfo_tv_service_type, "field 'tvServiceType'"), R.id.activity_private_appointmentinfo_tv_service_type, "field 'tvServiceType'");
        target.rbScore = (RatingBar) finder.castView((View) finder.findRequiredView(source, R.id.activity_private_appointmentinfo_rb_score, "field 'rbScore'"), R.id.activity_private_appointmentinfo_rb_score, "field 'rbScore'");
        target.tvTeachLanguage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_private_appointmentinfo_tv_teachLanguage, "field 'tvTeachLanguage'"), R.id.activity_private_appointmentinfo_tv_teachLanguage, "field 'tvTeachLanguage'");
        target.tvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_private_appointmentinfo_tv_status, "field 'tvStatus'"), R.id.activity_private_appointmentinfo_tv_status, "field 'tvStatus'");
        target.tvAppoingmentServiceType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_private_appointmentinfo_tv_appointment_service_type, "field 'tvAppoingmentServiceType'"), R.id.activity_private_appointmentinfo_tv_appointment_service_type, "field 'tvAppoingmentServiceType'");
        target.tvAppoingmentTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_private_appointmentinfo_tv_appointment_service_time, "field 'tvAppoingmentTime'"), R.id.activity_private_appointmentinfo_tv_appointment_service_time, "field 'tvAppoingmentTime'");
        target.tvAppoingmentCourseCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_private_appointmentinfo_tv_appointment_course_count, "field 'tvAppoingmentCourseCount'"), R.id.activity_private_appointmentinfo_tv_appointment_course_count, "field 'tvAppoingmentCourseCount'");
        target.tvAppoingmentCourseTotalDuration = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_private_appointmentinfo_tv_appointment_total_course_duration, "field 'tvAppoingmentCourseTotalDuration'"), R.id.activity_private_appointmentinfo_tv_appointment_total_course_duration, "field 'tvAppoingmentCourseTotalDuration'");
        target.tvAppoingmentTotalMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_private_appointmentinfo_tv_appointment_total_money, "field 'tvAppoingmentTotalMoney'"), R.id.activity_private_appointmentinfo_tv_appointment_total_money, "field 'tvAppoingmentTotalMoney'");
        // The ViewStub itself is bound here, not the layout it will later inflate. The activity
        // picks and inflates the bottom layout afterwards, so the stub must be captured while it
        // is still in the view hierarchy.
        target.vsBottom = (ViewStub) finder.castView((View) finder.findRequiredView(source, R.id.activity_private_appointmentinfo_vs_bottom, "field 'vsBottom'"), R.id.activity_private_appointmentinfo_vs_bottom, "field 'vsBottom'");
    }

    /**
     * Nulls every bound field so the target keeps no references to views after unbinding. Any
     * field added to inject needs a matching line here.
     */
    @Override
    public void reset(T target) {
        target.ivPhoto = null;
        target.tvFullName = null;
        target.tvServiceType = null;
        target.rbScore = null;
        target.tvTeachLanguage = null;
        target.tvStatus = null;
        target.tvAppoingmentServiceType = null;
        target.tvAppoingmentTime = null;
        target.tvAppoingmentCourseCount = null;
        target.tvAppoingmentCourseTotalDuration = null;
        target.tvAppoingmentTotalMoney = null;
        target.vsBottom = null;
    }
}
