/*
 * Acts on the option picked in an arrangement chooser on the mechanism course table. Option 0
 * opens OneOnFourAssistantClassArrangeActivity with an arrangement bean built for the stored date
 * and the user's mechanism. Every other option opens ArrangeMechanismCourseActivity with only the
 * date. Both are started for result with request code 100, so the fragment's result handling
 * decides what follows.
 */
package app.me.mechanism.schedule;

import com.jaltelin.qmore.module.me.activity.mechanism.ArrangeMechanismCourseActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.OneOnFourAssistantClassArrangeActivity;
import com.jaltelin.qmore.module.me.fragment.mechanism.CourseTableMechanismFragment;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.ClassArrageBean;

import java.util.Date;

import app.classroom.ui.OptionSelectedListener;
import app.base.util.user.UserManager;

public class ArrangeChoiceListener implements OptionSelectedListener {

	public final CourseTableMechanismFragment fragment;

	public final Date date;

	public ArrangeChoiceListener(CourseTableMechanismFragment fragment, Date date) {
		this.fragment = fragment;
		this.date = date;
	}

	@Override
	public void onOptionSelected(int option) {
		String mechanismId = UserManager.getInstance().getUserInfoEntity().getMechanism_id();
		// The bean is built for every option, but only option 0 passes it on.
		ClassArrageBean bean = new ClassArrageBean(null, date, mechanismId, null, null, true);
		switch (option) {
		case 0:
			fragment.startActivityForResult(OneOnFourAssistantClassArrangeActivity.class, 
					new ExtraEntity("data", bean), 
					100);
			break;
		default:
			fragment.startActivityForResult(ArrangeMechanismCourseActivity.class, 
					new ExtraEntity("date", date), 
					100);
		}
	}

}
