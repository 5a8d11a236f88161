/*
 * Binds the course-arrangement screen's views into its activity fields and wires up its click
 * listeners. `inject` looks up each required view by id and casts it into the matching public
 * field on the target. It also attaches listeners to the time-zone label, the date row, the
 * teacher row and the confirm button. `reset` nulls the fields that `inject` filled. Every
 * listener is built with both this injector and the target, so click handling runs against the
 * same activity instance whose fields were just set.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.mechanism.courseonsale.listener.ArrangeCourseClickListener;
import app.mechanism.courseonsale.listener.ArrangeCourseClickListener2;
import app.mechanism.courseonsale.listener.ArrangeCourseClickListener3;
import app.mechanism.courseonsale.listener.ArrangeCourseClickListenerAlt;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class ArrangeMechanismCourseActivity$$ViewInjector<T extends ArrangeMechanismCourseActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {

        // One `view` local is reused for each lookup that needs a listener, so the same found view
        // can be cast into a field and also receive `setOnClickListener`.
        View view;
        // ButterKnife's `findRequiredView` throws when the id is absent from the layout. The
        // description string only labels the field or method in that error message.
        view = finder.findRequiredView(source, R.id.arrange_mechanism_arrange_tv_timez, "field 'tvTimeZone' and method 'onViewClicked'");
        target.tvTimeZone = finder.castView(view, R.id.arrange_mechanism_arrange_tv_timez, "field 'tvTimeZone'");
        view.setOnClickListener(
                new ArrangeCourseClickListener(this, target)
        );

        // The date label, the teacher label and the six slot grids only need fields, so each is
        // found and cast in a single expression with no listener.
        target.tvDate = finder.castView(finder.findRequiredView(source, R.id.arrange_mechanism_arrange_tv_select_date, "field 'tvDate'"), R.id.arrange_mechanism_arrange_tv_select_date, "field 'tvDate'");

        target.tvTeacher = finder.castView(finder.findRequiredView(source, R.id.arrange_mechanism_arrange_tv_select_teacher, "field 'tvTeacher'"), R.id.arrange_mechanism_arrange_tv_select_teacher, "field 'tvTeacher'");

        target.recyclerViewFixed1 = finder.castView(finder.findRequiredView(source, R.id.assistant_class_arrange_rv_lincheng, "field 'recyclerViewFixed1'"), R.id.assistant_class_arrange_rv_lincheng, "field 'recyclerViewFixed1'");

        target.recyclerViewFixed2 = finder.castView(finder.findRequiredView(source, R.id.assistant_class_arrange_rv_zaos, "field 'recyclerViewFixed2'"), R.id.assistant_class_arrange_rv_zaos, "field 'recyclerViewFixed2'");

        target.recyclerViewFixed3 = finder.castView(finder.findRequiredView(source, R.id.assistant_class_arrange_rv_shangwu, "field 'recyclerViewFixed3'"), R.id.assistant_class_arrange_rv_shangwu, "field 'recyclerViewFixed3'");

        target.recyclerViewFixed4 = finder.castView(finder.findRequiredView(source, R.id.assistant_class_arrange_rv_zhongwu, "field 'recyclerViewFixed4'"), R.id.assistant_class_arrange_rv_zhongwu, "field 'recyclerViewFixed4'");

        target.recyclerViewFixed5 = finder.castView(finder.findRequiredView(source, R.id.assistant_class_arrange_rv_xiawu, "field 'recyclerViewFixed5'"), R.id.assistant_class_arrange_rv_xiawu, "field 'recyclerViewFixed5'");

        target.recyclerViewFixed6 = finder.castView(finder.findRequiredView(source, R.id.assistant_class_arrange_rv_wanshang, "field 'recyclerViewFixed6'"), R.id.assistant_class_arrange_rv_wanshang, "field 'recyclerViewFixed6'");

        // The date row, the teacher row and the confirm button get listeners but no fields,
        // because the activity never reads them as views.
        view = finder.findRequiredView(source, R.id.arrange_mechanism_arrange_ll_select_date, "method 'onViewClicked'");
        view.setOnClickListener(
                new ArrangeCourseClickListener2(this, target)
        );

        view = finder.findRequiredView(source, R.id.arrange_mechanism_arrange_ll_select_teacher, "method 'onViewClicked'");
        view.setOnClickListener(
                new ArrangeCourseClickListener3(this, target)
        );

        view = finder.findRequiredView(source, R.id.arrange_mechanism_arrange_tv_arrange_ok, "method 'onViewClicked'");
        view.setOnClickListener(
                new ArrangeCourseClickListenerAlt(this, target)
        );
    }

    @Override
    public void reset(T target) {
        // Only the fields are cleared; the click listeners set in `inject` stay attached to their
        // views.
        target.tvTimeZone = null;
        target.tvDate = null;
        target.tvTeacher = null;
        target.recyclerViewFixed1 = null;
        target.recyclerViewFixed2 = null;
        target.recyclerViewFixed3 = null;
        target.recyclerViewFixed4 = null;
        target.recyclerViewFixed5 = null;
        target.recyclerViewFixed6 = null;
    }
}
