/*
 * Binds the fragment's views by finding each required view in source by id and casting it into the
 * matching public field of the target. It also attaches a separate click listener to each of the
 * four tab views. inject must run before the fragment touches those fields. reset nulls the five
 * view fields but leaves the click listeners on the views.
 */
package com.jaltelin.qmore.module.me.fragment.mechanism;

import android.view.View;

import butterknife.ButterKnife;

import app.me.mechanism.schedule.TeacherMechanismClickListener;
import app.me.mechanism.schedule.TeacherMechanismSecondClickListener;
import app.me.mechanism.schedule.TeacherMechanismThirdClickListener;
import app.me.mechanism.schedule.TeacherMechanismFourthClickListener;

import com.jaltelin.qmore.R;

public class TeacherMechanismFragment$$ViewInjector<T extends TeacherMechanismFragment>  implements ButterKnife.Injector<T>{
  /**
   * Each lookup goes through findRequiredView, whose last argument names the field or method in
   * ButterKnife's error when the id is missing from source. castView then assigns the view using
   * the field's declared type, so a view whose class differs from the field fails here.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fm_teacher_mechanism_SmartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.fm_teacher_mechanism_SmartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.fm_teacher_mechanism_ll, "field 'llMechanism'");
    target.llMechanism = finder.castView(view, R.id.fm_teacher_mechanism_ll, "field 'llMechanism'");
    view = finder.findRequiredView(source, R.id.fm_teacher_mechanism_tv_mechanism_statistics, "field 'tvMechanismStatistics'");
    target.tvMechanismStatistics = finder.castView(view, R.id.fm_teacher_mechanism_tv_mechanism_statistics, "field 'tvMechanismStatistics'");
    view = finder.findRequiredView(source, R.id.fm_teacher_mechanism_rv_master_list, "field 'tvMasterList'");
    target.tvMasterList = finder.castView(view, R.id.fm_teacher_mechanism_rv_master_list, "field 'tvMasterList'");
    view = finder.findRequiredView(source, R.id.fm_teacher_mechanism_DragFloatActionButton_master_insert, "field 'DragFloatActionButtonInsertTeacher'");
    target.DragFloatActionButtonInsertTeacher = finder.castView(view, R.id.fm_teacher_mechanism_DragFloatActionButton_master_insert, "field 'DragFloatActionButtonInsertTeacher'");
    // Each of the four tab ids gets its own listener class, built from this injector and the
    // target. These are the same four ids that onViewClicked lists in its @OnClick annotation.
    view = finder.findRequiredView(source, R.id.fm_teacher_mechanism_tv_all, "method 'onViewClicked'");
    view.setOnClickListener(new TeacherMechanismClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fm_teacher_mechanism_tv_private, "method 'onViewClicked'");
    view.setOnClickListener(new TeacherMechanismSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fm_teacher_mechanism_tv_live, "method 'onViewClicked'");
    view.setOnClickListener(new TeacherMechanismThirdClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fm_teacher_mechanism_tv_assistant, "method 'onViewClicked'");
    view.setOnClickListener(new TeacherMechanismFourthClickListener(this, target));
  }

  /**
   * Clears only the injected fields. The listeners set in inject stay on their views, and code
   * that reads the fields after reset sees null.
   */
  @Override public void reset(T target) {
    target.smartRefreshLayout = null;
    target.llMechanism = null;
    target.tvMechanismStatistics = null;
    target.tvMasterList = null;
    target.DragFloatActionButtonInsertTeacher = null;
  }
}
