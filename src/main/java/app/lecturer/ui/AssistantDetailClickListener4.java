/*
 * Routes clicks on views bound by the detail activity's ButterKnife injector to that activity;
 * only clicks the debouncing base class lets through reach doClick.
 */
package app.lecturer.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity$$ViewInjector;

public class AssistantDetailClickListener4 extends DebouncingOnClickListener {
	public final UserAssistantTeacherDetailActivity activity;

	public AssistantDetailClickListener4(UserAssistantTeacherDetailActivity$$ViewInjector target, UserAssistantTeacherDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// Forwards the clicked view as is, so onViewClicked tells the buttons apart.
		activity.onViewClicked(view);
	}
}
