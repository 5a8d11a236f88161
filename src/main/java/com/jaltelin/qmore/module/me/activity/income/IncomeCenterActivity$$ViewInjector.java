/*
 * Binds the income center's list: inject finds the view with the list id in the source and casts
 * it into recyclerViewFixed, and reset sets that field back to null.
 */
package com.jaltelin.qmore.module.me.activity.income;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class IncomeCenterActivity$$ViewInjector<T extends IncomeCenterActivity> implements ButterKnife.Injector<T>{

	@Override 
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.activity_income_center_rv, "field 'recyclerViewFixed'");
		// The explicit type argument makes the cast target RecyclerViewFixed, matching the field's
		// declared type.
		target.recyclerViewFixed = finder.<RecyclerViewFixed>castView(view, R.id.activity_income_center_rv, "field 'recyclerViewFixed'");
	}

	@Override 
	public void reset(T target) {
		target.recyclerViewFixed = null;
	}

}
