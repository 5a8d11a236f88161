/*
 * Binds the views of the agency referral officer screen to the activity's public fields and wires
 * two click targets. inject looks each view up by id in source, casts it to the field's type and
 * stores it on the target. The continue-recruitment view is both stored and given a listener,
 * while the withdrawn view only gets a listener. reset nulls the same seven fields so the activity
 * stops holding its views, which is why the activity checks those fields for null before touching
 * them.
 */
package com.jaltelin.qmore.module.me.activity.mechanismReferralOfficer;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import app.mine.referral.AgencyReferralOfficerViewClick;
import app.mine.referral.AgencyReferralOfficerViewClickSecond;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class AgencyReferralOfficerActivity$$ViewInjector<T extends AgencyReferralOfficerActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each call passes the id and a field description twice, once for the lookup and once for the
    // cast, so a failure in either step names the field involved.
    target.tvTotal_return_dividend = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.activity_foreign_teacher_recruitment_officer_tv_Total_return_dividend, "field 'tvTotal_return_dividend'"), R.id.activity_foreign_teacher_recruitment_officer_tv_Total_return_dividend, "field 'tvTotal_return_dividend'");
    target.tvTime = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.activity_foreign_teacher_recruitment_officer_tv_time, "field 'tvTime'"), R.id.activity_foreign_teacher_recruitment_officer_tv_time, "field 'tvTime'");
    target.tvTeacherNum = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.activity_foreign_teacher_recruitment_officer_tv_teacherNum, "field 'tvTeacherNum'"), R.id.activity_foreign_teacher_recruitment_officer_tv_teacherNum, "field 'tvTeacherNum'");
    // This view is looked up once and reused for both the field cast and the listener, since it
    // serves as a stored field and a click target.
    view = (View) finder.findRequiredView(source, R.id.activity_foreign_teacher_recruitment_officer_tv_continue_recruitment, "field 'tvcontinue_recruitment' and method 'onViewClicked'");
    target.tvcontinue_recruitment = finder.<TextView>castView(view, R.id.activity_foreign_teacher_recruitment_officer_tv_continue_recruitment, "field 'tvcontinue_recruitment'");
    // The listener is built from this injector and the target; what it calls on a tap is decided
    // inside AgencyReferralOfficerViewClick.
    view.setOnClickListener(new AgencyReferralOfficerViewClick(this, target));
    target.rvTeacher = finder.<RecyclerViewFixed>castView((View) finder.findRequiredView(source, R.id.activity_foreign_teacher_recruitment_officer_rv_teacher, "field 'rvTeacher'"), R.id.activity_foreign_teacher_recruitment_officer_rv_teacher, "field 'rvTeacher'");
    target.tabLayout = finder.<TabLayout>castView((View) finder.findRequiredView(source, R.id.activity_foreign_teacher_recruitment_officer_TabLayout, "field 'tabLayout'"), R.id.activity_foreign_teacher_recruitment_officer_TabLayout, "field 'tabLayout'");
    target.viewPager = finder.<ViewPager>castView((View) finder.findRequiredView(source, R.id.activity_foreign_teacher_recruitment_officer_viewpager, "field 'viewPager'"), R.id.activity_foreign_teacher_recruitment_officer_viewpager, "field 'viewPager'");
    ((View) finder.findRequiredView(source, R.id.activity_foreign_teacher_recruitment_officer_tv_withdrawn, "method 'onViewClicked'")).setOnClickListener(
      new AgencyReferralOfficerViewClickSecond(this, target)
    );
  }

  @Override
  public void reset(T target) {
    // Only the fields are cleared here; the click listeners set in inject stay attached to their
    // views.
    target.tvTotal_return_dividend = null;
    target.tvTime = null;
    target.tvTeacherNum = null;
    target.tvcontinue_recruitment = null;
    target.rvTeacher = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
