/*
 * Debounced click handler for the master detail screen. After the ButterKnife base class drops
 * rapid repeat taps, each click is forwarded to the activity's onViewClicked, which decides the
 * action by the tapped view.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismMasterDetailActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.MechanismMasterDetailActivity$$ViewInjector;

public class MechanismDetailClickListener extends DebouncingOnClickListener {

	public MechanismDetailClickListener(MechanismMasterDetailActivity$$ViewInjector viewInjector, MechanismMasterDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		this.activity.onViewClicked(view);
	}

	public final MechanismMasterDetailActivity activity;
}
