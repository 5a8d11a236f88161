/*
 * Binds the five views that BaseIncomeListFragment marks with @InjectView by looking each one up
 * by resource id in the given source and casting it to the field's type. reset clears the same
 * five fields. inject has to run before the fragment uses these fields, or they stay null.
 */
package com.jaltelin.qmore.module.me.fragment.income;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseIncomeListFragment$$ViewInjector<T extends com.jaltelin.qmore.module.me.fragment.income.BaseIncomeListFragment> implements ButterKnife.Injector<T>
{
	@Override
	public void inject(ButterKnife.Finder finder, T target, Object source)
	{
		// Each lookup is required. If the id is missing from the source, the finder fails with a
		// message naming the field, and castView reports a view of the wrong type the same way.
		target.tvTodayEarnings = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.individual_income_tv_Today_earnings, "field 'tvTodayEarnings'"), R.id.individual_income_tv_Today_earnings, "field 'tvTodayEarnings'");
		target.tvMonthlyEarnings = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.individual_income_tv_monthly_incomes, "field 'tvMonthlyEarnings'"), R.id.individual_income_tv_monthly_incomes, "field 'tvMonthlyEarnings'");
		target.tvAccumulatedEarnings = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.individual_income_tv_Accumulated_income, "field 'tvAccumulatedEarnings'"), R.id.individual_income_tv_Accumulated_income, "field 'tvAccumulatedEarnings'");
		target.smartRefreshLayout = (SmartRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.activity_individual_income_SmartRefreshLayout, "field 'smartRefreshLayout'"), R.id.activity_individual_income_SmartRefreshLayout, "field 'smartRefreshLayout'");
		target.recyclerViewFixed = (RecyclerViewFixed)finder.castView((View)finder.findRequiredView(source, R.id.activity_individual_income_rv, "field 'recyclerViewFixed'"), R.id.activity_individual_income_rv, "field 'recyclerViewFixed'");
	}

	@Override
	public void reset(T target)
	{
		// Dropping the references lets the old views be released. Any use of these fields after
		// reset sees null until inject runs again.
		target.tvTodayEarnings = null;
		target.tvMonthlyEarnings = null;
		target.tvAccumulatedEarnings = null;
		target.smartRefreshLayout = null;
		target.recyclerViewFixed = null;
	}
}
