/*
 * Binds the course-on-sale fragment's views by resource ID. inject looks up four required views,
 * casts each one into its field on the fragment, and sets a click listener on four more views;
 * each listener is built from this injector and the fragment. reset clears the four view fields
 * again, so inject must run before the fragment reads them.
 */
package com.jaltelin.qmore.module.me.fragment.mechanism;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import app.me.mechanism.schedule.CoursesOnSaleClickListener;
import app.me.mechanism.schedule.CoursesOnSaleClickListener2;
import app.me.mechanism.schedule.CoursesOnSaleClickListener3;
import app.me.mechanism.schedule.CoursesOnSaleClickListener4;

/**
 * T is bounded to CoursesOnSaleFragment so inject can assign the fragment's public view fields
 * directly.
 */
public class CoursesOnSaleFragment$$ViewInjector<T extends CoursesOnSaleFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T fragment, Object source) {
        // Each lookup passes the ID twice plus a label. The label names the field in the error
        // raised when the view is absent or has the wrong type.
        fragment.smartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.fm_course_on_sale_SmartRefreshLayout, "field 'smartRefreshLayout'"), R.id.fm_course_on_sale_SmartRefreshLayout, "field 'smartRefreshLayout'");
        fragment.tvMechanismStatistics = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fm_course_on_sale_tv_mechanism_statistics, "field 'tvMechanismStatistics'"), R.id.fm_course_on_sale_tv_mechanism_statistics, "field 'tvMechanismStatistics'");
        fragment.llCourseOnSale = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.fm_course_on_sale_ll, "field 'llCourseOnSale'"), R.id.fm_course_on_sale_ll, "field 'llCourseOnSale'");
        fragment.rvCourseList = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.fm_course_on_sale_rv_course_list, "field 'rvCourseList'"), R.id.fm_course_on_sale_rv_course_list, "field 'rvCourseList'");
        ((View) finder.findRequiredView(source, R.id.fm_course_on_sale_tv_all, "method 'onViewClicked'")).setOnClickListener(new CoursesOnSaleClickListener(this, fragment));
        ((View) finder.findRequiredView(source, R.id.fm_course_on_sale_tv_jointly_class, "method 'onViewClicked'")).setOnClickListener(new CoursesOnSaleClickListener2(this, fragment));
        ((View) finder.findRequiredView(source, R.id.fm_course_on_sale_tv_live, "method 'onViewClicked'")).setOnClickListener(new CoursesOnSaleClickListener3(this, fragment));
        ((View) finder.findRequiredView(source, R.id.fm_course_on_sale_DragFloatActionButton_master_insert, "method 'onViewClicked'")).setOnClickListener(new CoursesOnSaleClickListener4(this, fragment));
    }

    @Override
    public void reset(T fragment) {
        // Only the four view fields are cleared, and the listeners set in inject stay on their
        // views, so the fragment's null checks on smartRefreshLayout guard calls made after reset.
        fragment.smartRefreshLayout = null;
        fragment.tvMechanismStatistics = null;
        fragment.llCourseOnSale = null;
        fragment.rvCourseList = null;
    }
}
