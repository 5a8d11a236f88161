/*
 * Opens PrivateAppointmentInfoActivity for the appointment bean given at construction. It passes
 * the bean under "master_info" with "is_master" set to true, and starts the activity for result
 * with request code 102 from the course table fragment. The SafeClickListener base calls
 * onSingleClick for the click.
 */
package app.me.mechanism.schedule;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.fennenex.PrivateAppointmentInfoActivity;
import com.jaltelin.qmore.module.me.fragment.mechanism.CourseTableMechanismFragment;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;

import app.ui.text.SafeClickListener;

public class ViewAppointmentClickListener extends SafeClickListener  {

	 public final CourseTableMechanismFragment fragment;
	 
	 public final AppointmentinfoBean bean;
	 
	public ViewAppointmentClickListener(CourseTableMechanismFragment fragment, AppointmentinfoBean bean) {
		super();
		this.fragment = fragment;
		this.bean = bean;
	}

	@Override
	public void onSingleClick(View v) {
		 fragment.startActivityForResult(PrivateAppointmentInfoActivity.class,
					new ExtraEntity[]{new ExtraEntity("master_info", bean), new ExtraEntity("is_master", true)},
					102);
	}
}
