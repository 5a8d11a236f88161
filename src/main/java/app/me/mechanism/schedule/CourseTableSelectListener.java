/*
 * Ties a CourseTableLayout selection listener to the mechanism course table fragment, which is its
 * only state.
 */
package app.me.mechanism.schedule;

import com.jaltelin.qmore.module.me.fragment.mechanism.CourseTableMechanismFragment;
import com.jaltelin.qmore.widget.table.CourseTableLayout;

public class CourseTableSelectListener implements CourseTableLayout.OnSelectListener {

	public final CourseTableMechanismFragment fragment;

	public CourseTableSelectListener(CourseTableMechanismFragment fragment) {
		this.fragment = fragment;
	}
}
