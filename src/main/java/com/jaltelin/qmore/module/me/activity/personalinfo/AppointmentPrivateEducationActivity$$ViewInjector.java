/*
 * Binds the view fields of AppointmentPrivateEducationActivity to the views of its layout and
 * connects its four tap targets. inject looks up each view by id in source through the finder,
 * casts it to the field's type and stores it on the target. The service-type, service-time and
 * address selectors and the confirm button also get a click listener built from this injector and
 * the target. reset later clears the same fourteen fields, and the listeners stay on the views.
 * The description string passed with each id names the field and, for clickable views,
 * onViewClicked; the finder uses that text in its error when a lookup or cast fails.
 */
package com.jaltelin.qmore.module.me.activity.personalinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.lecturer.ui.AppointmentClickFirst;
import app.lecturer.ui.AppointmentClickSecond;
import app.lecturer.ui.AppointmentClickThird;
import app.lecturer.ui.AppointmentClickFourth;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.NumView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * T is bounded by the activity so inject and reset can assign its fields directly, which means
 * none of those fields can be private.
 */
public class AppointmentPrivateEducationActivity$$ViewInjector<T extends AppointmentPrivateEducationActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is not in source, so a layout
    // missing any of these ids stops injection at that view.
    view = finder.findRequiredView(source, R.id.appointment_private_education_iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.appointment_private_education_iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.appointment_private_education_tv_nickName, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, R.id.appointment_private_education_tv_nickName, "field 'tvNickName'");
    view = finder.findRequiredView(source, R.id.appointment_private_education_tv_Service_type, "field 'tvServiceType'");
    target.tvServiceType = finder.castView(view, R.id.appointment_private_education_tv_Service_type, "field 'tvServiceType'");
    view = finder.findRequiredView(source, R.id.appointment_private_education_RatingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.appointment_private_education_RatingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.appointment_private_education_tv_teachLanguage, "field 'tvTeachLanguage'");
    target.tvTeachLanguage = finder.castView(view, R.id.appointment_private_education_tv_teachLanguage, "field 'tvTeachLanguage'");
    view = finder.findRequiredView(source, R.id.appointment_private_education_tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.appointment_private_education_tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.appointment_private_education_tv_select_Service_type, "field 'tvSelectServiceType' and method 'onViewClicked'");
    target.tvSelectServiceType = finder.castView(view, R.id.appointment_private_education_tv_select_Service_type, "field 'tvSelectServiceType'");
    // The listener gets this injector and the target, so a tap reaches the activity instance being
    // injected. It has to be attached here, because the local view is reassigned by the next
    // lookup.
    view.setOnClickListener(
      new AppointmentClickFirst(this, target)
    );
    view = finder.findRequiredView(source, R.id.appointment_private_education_tv_select_Service_time, "field 'tvSelectServiceTime' and method 'onViewClicked'");
    target.tvSelectServiceTime = finder.castView(view, R.id.appointment_private_education_tv_select_Service_time, "field 'tvSelectServiceTime'");
    view.setOnClickListener(
      new AppointmentClickSecond(this, target)
    );
    view = finder.findRequiredView(source, R.id.appointment_private_education_et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.appointment_private_education_et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.appointment_private_education_tv_select_address, "field 'tvSelectAddress' and method 'onViewClicked'");
    target.tvSelectAddress = finder.castView(view, R.id.appointment_private_education_tv_select_address, "field 'tvSelectAddress'");
    view.setOnClickListener(
      new AppointmentClickThird(this, target)
    );
    view = finder.findRequiredView(source, R.id.appointment_private_education_et_students, "field 'etStudents'");
    target.etStudents = finder.castView(view, R.id.appointment_private_education_et_students, "field 'etStudents'");
    view = finder.findRequiredView(source, R.id.appointment_private_education_numview, "field 'numView'");
    target.numView = finder.castView(view, R.id.appointment_private_education_numview, "field 'numView'");
    view = finder.findRequiredView(source, R.id.appointment_private_education_ll_onlineService, "field 'llOnlineServer'");
    target.llOnlineServer = finder.castView(view, R.id.appointment_private_education_ll_onlineService, "field 'llOnlineServer'");
    view = finder.findRequiredView(source, R.id.appointment_private_education_tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.appointment_private_education_tv_amount, "field 'tvAmount'");
    // The confirm button has no field on the activity, so only its listener is attached and reset
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.appointment_private_education_tv_Confirm_appointment, "method 'onViewClicked'");
    view.setOnClickListener(
      new AppointmentClickFourth(this, target)
    );
  }

  /**
   * Nulls every field that inject set, in the same order, so the activity drops its view
   * references. The click listeners remain on the views.
   */
  @Override public void reset(T target) {
    target.ivHead = null;
    target.tvNickName = null;
    target.tvServiceType = null;
    target.ratingBar = null;
    target.tvTeachLanguage = null;
    target.tvAddress = null;
    target.tvSelectServiceType = null;
    target.tvSelectServiceTime = null;
    target.etPhone = null;
    target.tvSelectAddress = null;
    target.etStudents = null;
    target.numView = null;
    target.llOnlineServer = null;
    target.tvAmount = null;
  }
}
