/*
 * Binds the course appointment screen's views into the activity's public fields and attaches three
 * click listeners. inject looks up each required view by id in source, casts it to the field's
 * type and stores it on target. It also fills the six time-slot lists and the three text views
 * that the activity's own code reads, so it must run before initView or initData touch those
 * fields. The time zone label, the confirm button and the course time row each get a listener
 * built from this injector and the target. reset undoes only the field assignments.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.cytalia.callbacks.ExclusiveCourseClickListener;
import app.cytalia.callbacks.ExclusiveCourseTapListener;
import app.cytalia.callbacks.ExclusiveCourseViewClickListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

/**
 * Generic over T so the same binding works for ExclusiveCourseAppointmentActivity and any subclass
 * of it.
 */
public class ExclusiveCourseAppointmentActivity$$ViewInjector<T extends ExclusiveCourseAppointmentActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Each findRequiredView fails with the quoted description if the id is absent from source,
        // and castView fails with it if the view has the wrong type, so a layout change shows up
        // at bind time rather than later as a null field.
        target.recyclerViewFixed1 = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source,
                R.id.assistant_class_arrange_rv_lincheng, "field 'recyclerViewFixed1'"),
                R.id.assistant_class_arrange_rv_lincheng, "field 'recyclerViewFixed1'");
        target.recyclerViewFixed2 = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source,
                R.id.assistant_class_arrange_rv_zaos, "field 'recyclerViewFixed2'"),
                R.id.assistant_class_arrange_rv_zaos, "field 'recyclerViewFixed2'");
        target.recyclerViewFixed3 = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source,
                R.id.assistant_class_arrange_rv_shangwu, "field 'recyclerViewFixed3'"),
                R.id.assistant_class_arrange_rv_shangwu, "field 'recyclerViewFixed3'");
        target.recyclerViewFixed4 = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source,
                R.id.assistant_class_arrange_rv_zhongwu, "field 'recyclerViewFixed4'"),
                R.id.assistant_class_arrange_rv_zhongwu, "field 'recyclerViewFixed4'");
        target.recyclerViewFixed5 = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source,
                R.id.assistant_class_arrange_rv_xiawu, "field 'recyclerViewFixed5'"),
                R.id.assistant_class_arrange_rv_xiawu, "field 'recyclerViewFixed5'");
        target.recyclerViewFixed6 = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source,
                R.id.assistant_class_arrange_rv_wanshang, "field 'recyclerViewFixed6'"),
                R.id.assistant_class_arrange_rv_wanshang, "field 'recyclerViewFixed6'");
        // The time zone label is looked up once and the same View is used both for the tvTimeZone
        // field and for its listener, which is why the description names both the field and the
        // method.
        View view = (View) finder.findRequiredView(source, R.id.assistant_class_arrange_tv_timez,
                "field 'tvTimeZone' and method 'onViewClicked'");
        target.tvTimeZone = (TextView) finder.castView(view, R.id.assistant_class_arrange_tv_timez,
                "field 'tvTimeZone'");
        view.setOnClickListener(new ExclusiveCourseClickListener(this,target));

        target.tvCourseTitle = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.assistant_class_arrange_tv_course_title, "field 'tvCourseTitle'"),
                R.id.assistant_class_arrange_tv_course_title, "field 'tvCourseTitle'");
        target.tvCourseTime = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.assistant_class_arrange_tv_selectCourseTime, "field 'tvCourseTime'"),
                R.id.assistant_class_arrange_tv_selectCourseTime, "field 'tvCourseTime'");
        // The view variable is reused here; the confirm button and the course time row have no
        // field on the activity, only a listener.
        view = (View) finder.findRequiredView(source, R.id.assistant_class_arrange_ok,
                "method 'onViewClicked'");
        view.setOnClickListener(new ExclusiveCourseTapListener(this,target));

        view = (View) finder.findRequiredView(source, R.id.assistant_class_arrange_ll_courseTime,
                "method 'onViewClicked'");
        view.setOnClickListener(new ExclusiveCourseViewClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        target.recyclerViewFixed1 = null;
        target.recyclerViewFixed2 = null;
        target.recyclerViewFixed3 = null;
        target.recyclerViewFixed4 = null;
        target.recyclerViewFixed5 = null;
        target.recyclerViewFixed6 = null;
        target.tvTimeZone = null;
        target.tvCourseTitle = null;
        target.tvCourseTime = null;
    }
}
