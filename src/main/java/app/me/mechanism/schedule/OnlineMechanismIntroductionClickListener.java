/*
 * Forwards each click that DebouncingOnClickListener lets through to
 * OnlineMechanismIntroductionFragment.onViewClicked, passing the clicked view. The injector
 * parameter is not stored.
 */
package app.me.mechanism.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.fragment.mechanism.OnlineMechanismIntroductionFragment;
import com.jaltelin.qmore.module.me.fragment.mechanism.OnlineMechanismIntroductionFragment$$ViewInjector;

public class OnlineMechanismIntroductionClickListener extends DebouncingOnClickListener {

	public final OnlineMechanismIntroductionFragment fragment;

	public OnlineMechanismIntroductionClickListener(OnlineMechanismIntroductionFragment$$ViewInjector injector, OnlineMechanismIntroductionFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void doClick(View v) {
		fragment.onViewClicked(v);
	}

}
