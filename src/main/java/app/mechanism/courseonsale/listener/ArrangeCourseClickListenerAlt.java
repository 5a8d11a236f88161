/*
 * Click handler for the arranging screen built on ButterKnife's debouncing listener. Each accepted
 * click is passed unchanged to the activity's onViewClicked, which chooses what to do from the
 * tapped view.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mechanism.ArrangeMechanismCourseActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.ArrangeMechanismCourseActivity$$ViewInjector;

public class ArrangeCourseClickListenerAlt extends DebouncingOnClickListener {

	public ArrangeCourseClickListenerAlt(ArrangeMechanismCourseActivity$$ViewInjector viewInjector, ArrangeMechanismCourseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		this.activity.onViewClicked(view);
	}

	public final ArrangeMechanismCourseActivity activity;

}
