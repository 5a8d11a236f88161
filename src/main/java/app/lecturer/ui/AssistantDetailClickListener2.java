/*
 * Relays clicks from views wired by the detail activity's ButterKnife injector to the activity,
 * with the debouncing base class filtering out rapid repeat clicks first.
 */
package app.lecturer.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity$$ViewInjector;

public class AssistantDetailClickListener2 extends DebouncingOnClickListener {
	public final UserAssistantTeacherDetailActivity activity;

	public AssistantDetailClickListener2(UserAssistantTeacherDetailActivity$$ViewInjector target, UserAssistantTeacherDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// The clicked view goes to onViewClicked as is, so the activity picks the action for that
		// view.
		activity.onViewClicked(view);
	}
}
