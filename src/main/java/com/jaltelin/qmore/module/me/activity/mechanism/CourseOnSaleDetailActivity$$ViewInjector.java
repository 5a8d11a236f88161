/*
 * Binds the views of CourseOnSaleDetailActivity's layout into its public fields and attaches click
 * listeners, as the ButterKnife injector for that activity. inject needs a source that already
 * contains the layout, and reset clears the four view fields that inject stores.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import app.mechanism.courseonsale.listener.CourseOnSaleDetailBackClickListener;
import app.mechanism.courseonsale.listener.CourseOnSaleDetailSubmitClickListener;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

public class CourseOnSaleDetailActivity$$ViewInjector<T extends CourseOnSaleDetailActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The back image and the tab layout are looked up as required views, so a layout without
        // them fails here, but the results stay in locals and are not stored on the target.
        ImageView ivTitleBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.activity_live_course_detail_iv_titleBack, "field 'ivTitleBack'"), R.id.activity_live_course_detail_iv_titleBack, "field 'ivTitleBack'");
        target.flTitleContainer = finder.castView((View) finder.findRequiredView(source, R.id.activity_live_course_fl_titleContainer, "field 'flTitleContainer'"), R.id.activity_live_course_fl_titleContainer, "field 'flTitleContainer'");
        TabLayout tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_live_course_detail_tablayout, "field 'tabLayout'"), R.id.activity_live_course_detail_tablayout, "field 'tabLayout'");
        target.rvCourseDetail = finder.castView((View) finder.findRequiredView(source, R.id.activity_course_detail_onsale_rv, "field 'rvCourseDetail'"), R.id.activity_course_detail_onsale_rv, "field 'rvCourseDetail'");
        target.smartRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.activity_course_detail_onsale_SmartRefreshLayout, "field 'smartRefreshLayout'"), R.id.activity_course_detail_onsale_SmartRefreshLayout, "field 'smartRefreshLayout'");
        // One lookup serves both the tvPay field and its click listener, and the description
        // string names both uses so a missing view reports each of them.
        view = (View) finder.findRequiredView(source, R.id.activity_course_detail_onsale_tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = finder.castView((View) view, R.id.activity_course_detail_onsale_tv_pay, "field 'tvPay'");
        view.setOnClickListener(new CourseOnSaleDetailBackClickListener(this, target));
        // The title back container has no field and is looked up only to receive a click listener.
        view = (View) finder.findRequiredView(source, R.id.activity_live_course_fl_titleBack, "method 'onViewClicked'");
        view.setOnClickListener(new CourseOnSaleDetailSubmitClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        // Only the fields assigned in inject are cleared, and the listeners set on the views stay
        // in place.
        target.flTitleContainer = null;
        target.rvCourseDetail = null;
        target.smartRefreshLayout = null;
        target.tvPay = null;
    }
}
