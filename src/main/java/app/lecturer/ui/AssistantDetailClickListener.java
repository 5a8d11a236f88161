/*
 * Forwards clicks on views bound through the detail activity's ButterKnife injector to that
 * activity; the debouncing base class keeps quick repeat clicks from reaching doClick.
 */
package app.lecturer.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity$$ViewInjector;

public class AssistantDetailClickListener extends DebouncingOnClickListener {
	public final UserAssistantTeacherDetailActivity activity;

	public AssistantDetailClickListener(UserAssistantTeacherDetailActivity$$ViewInjector target, UserAssistantTeacherDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// Passes the clicked view on unchanged, leaving onViewClicked to tell the buttons apart.
		activity.onViewClicked(view);
	}
}
