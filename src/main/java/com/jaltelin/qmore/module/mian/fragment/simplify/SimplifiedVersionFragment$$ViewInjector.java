/*
 * Binds the container, radio group, unread badge and message button of a SimplifiedVersionFragment
 * layout into its fields. It attaches a click listener to each of the three bottom buttons, built
 * from this injector and the target. The course-table and me buttons are only cast into locals and
 * never stored. For that reason reset clears four fields, not six.
 */
package com.jaltelin.qmore.module.mian.fragment.simplify;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.mine.simplify.SimplifiedViewClickListener;
import app.mine.simplify.SimplifiedViewClickListenerB;
import app.mine.simplify.VersionViewClickListener;

import com.jaltelin.qmore.R;

public class SimplifiedVersionFragment$$ViewInjector<T extends SimplifiedVersionFragment> implements ButterKnife.Injector<T> {
@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) { View view;
    // These three views get no listener. The container's id is later used as the target for page
    // transactions.
    target.rlContainer = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_simplified_version_fl_container, "field 'rlContainer'"), R.id.activity_simplified_version_fl_container, "field 'rlContainer'"); target.radioGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.activity_simplified_version_radioGroup, "field 'radioGroup'"), R.id.activity_simplified_version_radioGroup, "field 'radioGroup'"); target.tvUnreadNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_simplified_version_tv_im_unread, "field 'tvUnreadNum'"), R.id.activity_simplified_version_tv_im_unread, "field 'tvUnreadNum'");

    view = (View) finder.findRequiredView(source, R.id.activity_simplified_version_rb_course_table, "field 'rbCourseTable' and method 'onViewClicked'");
    // The cast makes sure this view is a RadioButton and fails if it is not. The button is kept
    // only in a local, not on the target.
    RadioButton rbCourseTable = (RadioButton) finder.castView(view, R.id.activity_simplified_version_rb_course_table, "field 'rbCourseTable'");
        view.setOnClickListener( new VersionViewClickListener  //课表
            (this,target));

    view = (View) finder.findRequiredView(source, R.id.activity_simplified_version_rb_msg, "field 'rbMsg' and method 'onViewClicked'");
    // Stored because the fragment checks and unchecks this button by hand when other tabs are
    // clicked.
    target.rbMsg = (RadioButton) finder.castView(view, R.id.activity_simplified_version_rb_msg, "field 'rbMsg'");
        view.setOnClickListener(new SimplifiedViewClickListener  //消息
            (this,target));

    view = (View) finder.findRequiredView(source, R.id.activity_simplified_version_rb_me, "field 'rbMe' and method 'onViewClicked'");
    // As with the course-table button, this is only cast and kept in a local.
    RadioButton rbMe = (RadioButton) finder.castView(view, R.id.activity_simplified_version_rb_me, "field 'rbMe'");
        view.setOnClickListener( new SimplifiedViewClickListenerB  //我
          (this,target));

        }

/**
 * Clears the four fields inject assigned. The two locals need no clearing.
 */
@Override public void reset(T target) { target.rlContainer = null;
  target.radioGroup = null;
  target.tvUnreadNum = null;
  target.rbMsg = null;

}
}
