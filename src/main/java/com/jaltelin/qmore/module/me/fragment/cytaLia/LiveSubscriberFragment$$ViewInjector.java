/*
 * Binds LiveSubscriberFragment's container FrameLayout by id and clears it in reset. The lookup
 * fails if the layout lacks the id, and the cast fails if the view is not a FrameLayout.
 */
package com.jaltelin.qmore.module.me.fragment.cytaLia;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class LiveSubscriberFragment$$ViewInjector<T extends LiveSubscriberFragment> implements ButterKnife.Injector<T> {
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.fragment_live_subscriber_fm_container, "field 'frameLayout'");
		// The field is public on the target, so the assignment here works from another class in
		// the package.
		target.frameLayout = (FrameLayout) finder.castView(view, R.id.fragment_live_subscriber_fm_container, "field 'frameLayout'");
	}

	@Override
	public void reset(T target) {
		target.frameLayout = null;
	}
}
