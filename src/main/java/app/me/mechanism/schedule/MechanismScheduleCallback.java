/*
 * Turns the mechanism schedule reply into course table content. The fragment converts the entity
 * into schedule params, and these are sorted by start time. The fragment then groups them into a
 * map, which is handed to the table layout along with a renderer for the cells.
 */
package app.me.mechanism.schedule;

import com.jaltelin.qmore.module.me.fragment.mechanism.CourseTableMechanismFragment;
import com.pelvelin.base_lib.model.MechanismScheduleModel;
import com.pelvelin.base_lib.model.MechanismScheduleParam;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.api.HttpCallback;
import app.ui.BaseView;

public class MechanismScheduleCallback extends HttpCallback {

	public final CourseTableMechanismFragment fragment;

	public MechanismScheduleCallback(CourseTableMechanismFragment fragment, BaseView baseView) {
		super(baseView);
		this.fragment = fragment;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onSuccess(Object data) {
		MechanismScheduleModel model = (MechanismScheduleModel) data;
		MechanismScheduleModel.MechanismScheduleEntity entity = model.getData();
		List<MechanismScheduleParam> paramList = CourseTableMechanismFragment.toScheduleParams(fragment, entity);
		// Sorting happens before grouping and uses MechanismScheduleComparator, which orders the
		// params by getStart_time.
		Collections.sort(paramList, new MechanismScheduleComparator(this));

		Map weekMap = CourseTableMechanismFragment.groupSchedules(fragment, paramList);

		fragment.courseTableLayout.setData(weekMap, new MechanismScheduleCellRenderer(this));
	}

}
