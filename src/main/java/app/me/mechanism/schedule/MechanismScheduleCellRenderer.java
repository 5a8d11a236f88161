/*
 * Draws one course table cell by passing the cell layout and its schedule param to the fragment's
 * addScheduleItem. The fragment is taken from the schedule callback that created this renderer,
 * and the week and section arguments are not passed on.
 */
package app.me.mechanism.schedule;

import android.widget.LinearLayout;

import com.jaltelin.qmore.module.me.fragment.mechanism.CourseTableMechanismFragment;
import com.jaltelin.qmore.widget.table.CourseTableLayout;
import com.pelvelin.base_lib.model.MechanismScheduleParam;

public class MechanismScheduleCellRenderer implements CourseTableLayout.CellRenderer<MechanismScheduleParam> {

	public final MechanismScheduleCallback callback;

	public MechanismScheduleCellRenderer(MechanismScheduleCallback callback) {
		this.callback = callback;
	}

	@Override
	public void render(int week, int section, MechanismScheduleParam mechanismScheduleParam, LinearLayout layout) {
		CourseTableMechanismFragment.addScheduleItem(callback.fragment, layout, mechanismScheduleParam);
	}
}
