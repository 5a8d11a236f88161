/*
 * Binds the income-detail screen's text and image views by id into the public fields of
 * MechanismLiveIncomeDetailActivity, and reset clears them again. Every lookup is required, so a
 * layout missing one of these ids fails at inject time.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MechanismLiveIncomeDetailActivity$$ViewInjector<T extends MechanismLiveIncomeDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // castView casts to the field's declared type, such as RoundedImageView for ivTeacherHead,
        // so a different view class in the layout throws here.
        target.tvEarnings = finder.castView(finder.findRequiredView(source, R.id.activity_live_income_detail_tv_Earnings, "field 'tvEarnings'"), R.id.activity_live_income_detail_tv_Earnings, "field 'tvEarnings'");
        target.tvEarningsStatus = finder.castView(finder.findRequiredView(source, R.id.activity_live_income_detail_tv_Earnings_state, "field 'tvEarningsStatus'"), R.id.activity_live_income_detail_tv_Earnings_state, "field 'tvEarningsStatus'");
        target.tvTeacherName = finder.castView(finder.findRequiredView(source, R.id.activity_live_income_detail_tv_teacher_name, "field 'tvTeacherName'"), R.id.activity_live_income_detail_tv_teacher_name, "field 'tvTeacherName'");
        target.ivTeacherHead = finder.castView(finder.findRequiredView(source, R.id.activity_live_income_detail_iv_teacher_head, "field 'ivTeacherHead'"), R.id.activity_live_income_detail_iv_teacher_head, "field 'ivTeacherHead'");
        // ivcategor is bound to the tv_category view and is declared as a TextView in the
        // activity.
        target.ivcategor = finder.castView(finder.findRequiredView(source, R.id.activity_live_income_detail_tv_category, "field 'ivcategor'"), R.id.activity_live_income_detail_tv_category, "field 'ivcategor'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.activity_live_income_detail_tv_title, "field 'tvTitle'"), R.id.activity_live_income_detail_tv_title, "field 'tvTitle'");
        target.tvTime = finder.castView(finder.findRequiredView(source, R.id.activity_live_income_detail_tv_time, "field 'tvTime'"), R.id.activity_live_income_detail_tv_time, "field 'tvTime'");
        target.tvGiftIncome = finder.castView(finder.findRequiredView(source, R.id.activity_live_income_detail_tv_Gift_income, "field 'tvGiftIncome'"), R.id.activity_live_income_detail_tv_Gift_income, "field 'tvGiftIncome'");
        TextView tuitionIncomeView = finder.castView(finder.findRequiredView(source, R.id.activity_live_income_detail_tv_Tuition_income, "field 'tvTuitionIncome'"), R.id.activity_live_income_detail_tv_Tuition_income, "field 'tvTuitionIncome'");
    }

    @Override
    public void reset(T target) {
        // Nulls the eight fields inject assigned, so the activity keeps no view references after
        // unbinding.
        target.tvEarnings = null;
        target.tvEarningsStatus = null;
        target.tvTeacherName = null;
        target.ivTeacherHead = null;
        target.ivcategor = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvGiftIncome = null;
    }
}
