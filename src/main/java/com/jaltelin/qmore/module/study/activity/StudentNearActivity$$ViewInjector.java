/*
 * Binds StudentNearActivity's two tab views and its fragment container, and puts a click listener
 * on each tab. findRequiredView looks each view up by id in source, and castView stores it in the
 * target's field. The description strings name the field and the method, for the finder's
 * messages. reset clears the same three fields.
 */
package com.jaltelin.qmore.module.study.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jaltelin.qmore.R;

import butterknife.ButterKnife;
import study.handlers.StudentNearFirstClickListener;
import study.handlers.StudentNearSecondClickListener;

/**
 * Binds the two tabs, each of which goes to onViewClicked, and the fragment container.
 */
public class StudentNearActivity$$ViewInjector<T extends StudentNearActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.activity_student_near_tv_tutor, "field 'tvTutor' and method 'onViewClicked'");
        target.tvTutor = (TextView) finder.castView(view, R.id.activity_student_near_tv_tutor, "field 'tvTutor'");
        // Each listener gets this injector and the target. The lookup description names
        // onViewClicked as the method a tab click leads to.
        view.setOnClickListener(new StudentNearFirstClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.activity_student_near_tv_mechanism, "field 'tvMechanism' and method 'onViewClicked'");
        target.tvMechanism = (TextView) finder.castView(view, R.id.activity_student_near_tv_mechanism, "field 'tvMechanism'");
        view.setOnClickListener(new StudentNearSecondClickListener(this, target));
        // The container is only bound, with no listener.
        target.flContainer = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_student_near_fl_container, "field 'flContainer'"), R.id.activity_student_near_fl_container, "field 'flContainer'");
    }

    @Override
    public void reset(T target) {
        // Nulling the fields drops the activity's hold on the views from this binding.
        target.tvTutor = null;
        target.tvMechanism = null;
        target.flContainer = null;
    }
}
