/*
 * Binds the private income detail screen for ButterKnife. inject looks up eleven views by id,
 * casts each to the field's declared type and stores it on the activity. Nine of them are
 * TextView, and two, the teacher and student avatars, are RoundedImageView. reset sets every one
 * of those fields back to null so the activity no longer holds the views. No click listeners are
 * attached.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PrivateIncomeDetailActivity$$ViewInjector<T extends PrivateIncomeDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for each lookup; it holds the found view only until it is cast and
        // assigned.
        View view;
        // findRequiredView fails if the id is missing from the layout, and the quoted field name
        // appears in that error; castView then fails if the view is not of the target type.
        view = (View) finder.findRequiredView(source, R.id.activity_private_income_detail_tv_Earnings, "field 'tvEarnings'");
        target.tvEarnings = (TextView) finder.castView(view, R.id.activity_private_income_detail_tv_Earnings, "field 'tvEarnings'");
        view = (View) finder.findRequiredView(source, R.id.activity_private_income_detail_tv_Earnings_state, "field 'tvEarningsStatus'");
        target.tvEarningsStatus = (TextView) finder.castView(view, R.id.activity_private_income_detail_tv_Earnings_state, "field 'tvEarningsStatus'");
        view = (View) finder.findRequiredView(source, R.id.activity_private_income_detail_tv_teacher_name, "field 'tvTeacherName'");
        target.tvTeacherName = (TextView) finder.castView(view, R.id.activity_private_income_detail_tv_teacher_name, "field 'tvTeacherName'");
        view = (View) finder.findRequiredView(source, R.id.activity_private_income_detail_tv_student_name, "field 'tvStudentName'");
        target.tvStudentName = (TextView) finder.castView(view, R.id.activity_private_income_detail_tv_student_name, "field 'tvStudentName'");
        // The avatar views are cast to RoundedImageView, so the layout must declare that widget
        // for these two ids.
        view = (View) finder.findRequiredView(source, R.id.activity_private_income_detail_iv_teacher_head, "field 'ivTeacherHead'");
        target.ivTeacherHead = (RoundedImageView) finder.castView(view, R.id.activity_private_income_detail_iv_teacher_head, "field 'ivTeacherHead'");
        view = (View) finder.findRequiredView(source, R.id.activity_private_income_detail_iv_student_head, "field 'ivStudentHead'");
        target.ivStudentHead = (RoundedImageView) finder.castView(view, R.id.activity_private_income_detail_iv_student_head, "field 'ivStudentHead'");
        view = (View) finder.findRequiredView(source, R.id.activity_private_income_detail_tv_category, "field 'tvCategory'");
        target.tvCategory = (TextView) finder.castView(view, R.id.activity_private_income_detail_tv_category, "field 'tvCategory'");
        view = (View) finder.findRequiredView(source, R.id.activity_private_income_detail_tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.activity_private_income_detail_tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.activity_private_income_detail_tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.activity_private_income_detail_tv_time, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.activity_private_income_detail_tv_Order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = (TextView) finder.castView(view, R.id.activity_private_income_detail_tv_Order_number, "field 'tvOrderNumber'");
        // The remarks field comes last, but the order of this list has no effect since each lookup
        // stands alone.
        view = (View) finder.findRequiredView(source, R.id.activity_private_income_detail_tv_beizhu, "field 'tvBeiZhu'");
        target.tvBeiZhu = (TextView) finder.castView(view, R.id.activity_private_income_detail_tv_beizhu, "field 'tvBeiZhu'");
    }

    /**
     * Called when the bindings are released; after it, any use of these fields on the activity
     * sees null.
     */
    @Override
    public void reset(T target) {
        target.tvEarnings = null;
        target.tvEarningsStatus = null;
        target.tvTeacherName = null;
        target.tvStudentName = null;
        target.ivTeacherHead = null;
        target.ivStudentHead = null;
        target.tvCategory = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvOrderNumber = null;
        target.tvBeiZhu = null;
    }
}
