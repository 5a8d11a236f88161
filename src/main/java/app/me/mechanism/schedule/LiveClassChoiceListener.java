/*
 * Acts on the option picked in a live-class chooser on the mechanism course table. Option 0 builds
 * an arrangement bean for the stored date and the user's mechanism, then opens
 * LiveClassArrangeActivity for result with request code 101. Every other option opens the
 * fragment's date picker for that same date.
 */
package app.me.mechanism.schedule;

import com.jaltelin.qmore.module.home.activity.classSelect.LiveClassArrangeActivity;
import com.jaltelin.qmore.module.me.fragment.mechanism.CourseTableMechanismFragment;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.ClassArrageBean;

import java.util.Date;

import app.classroom.ui.OptionSelectedListener;
import app.base.util.user.UserManager;

public class LiveClassChoiceListener implements OptionSelectedListener {

	public final CourseTableMechanismFragment fragment;

	public final Date date;

	public LiveClassChoiceListener(CourseTableMechanismFragment fragment, Date date) {
		this.fragment = fragment;
		this.date = date;
	}

	@Override
	public void onOptionSelected(int option) {
		switch (option) {
		case 0:
			String mechanismId = UserManager.getInstance().getUserInfoEntity().getMechanism_id();
			ClassArrageBean bean = new ClassArrageBean(null, date, mechanismId, null, null, true);
			fragment.startActivityForResult(LiveClassArrangeActivity.class, new ExtraEntity("LiveClassArrangeActivity", bean),
					101);
			break;
		default:
			CourseTableMechanismFragment.showDatePicker(fragment, date);
		}
	}

}
