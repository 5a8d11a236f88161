package app.mechanism.courseonsale.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mechanism.TeacherIdentityUpdateActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.TeacherIdentityUpdateActivity$$ViewInjector;

/**
 * Debounced click handler for the teacher identity update screen. The ButterKnife base class drops
 * rapid repeat taps, and doClick passes the tapped view to the activity's onViewClicked, which
 * picks the action.
 */
public class TeacherIdentityClickListener extends DebouncingOnClickListener {

	public TeacherIdentityClickListener(TeacherIdentityUpdateActivity$$ViewInjector viewInjector, TeacherIdentityUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		this.activity.onViewClicked(view);
	}

	public final TeacherIdentityUpdateActivity activity;
}
