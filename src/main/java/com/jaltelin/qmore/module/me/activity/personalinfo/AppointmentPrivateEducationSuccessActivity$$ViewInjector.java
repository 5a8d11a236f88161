/*
 * Connects the two buttons of AppointmentPrivateEducationSuccessActivity. inject finds the
 * continue-booking and view-order views by id and gives each a click listener built from this
 * injector and the target. Neither view is stored on the activity, so reset has nothing to clear.
 */
package com.jaltelin.qmore.module.me.activity.personalinfo;

import android.view.View;

import butterknife.ButterKnife;

import app.lecturer.ui.AppointmentSuccessClickFirst;
import app.lecturer.ui.AppointmentSuccessClickSecond;

import com.jaltelin.qmore.R;

public class AppointmentPrivateEducationSuccessActivity$$ViewInjector<T extends AppointmentPrivateEducationSuccessActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_appointment_private_education_success_tv_continue_appointment, "method 'onViewClicked'");
    view.setOnClickListener(
      new AppointmentSuccessClickFirst(this, target)
    );
    view = finder.findRequiredView(source, R.id.activity_appointment_private_education_success_tv_Review_Order, "method 'onViewClicked'");
    view.setOnClickListener(
      new AppointmentSuccessClickSecond(this, target)
    );
  }

  @Override public void reset(T target) {
  }
}
