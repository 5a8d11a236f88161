/*
 * Opens the course detail screen for one LiveAppointmentAdapter row and passes the appointment id
 * as an extra under the key "id".
 */
package app.chat.member;

import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity2;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

public class CourseDetailClickListener
		implements View.OnClickListener
{
	public final MasterAppointmentEntity entity;
	public final LiveAppointmentAdapter adapter;

	public CourseDetailClickListener(LiveAppointmentAdapter adapter, MasterAppointmentEntity entity)
	{
		this.adapter = adapter;
		this.entity = entity;
	}

	@Override
	public void onClick(View v)
	{
		// The cast needs the adapter's context to be a BaseActivity; any other Context type throws
		// ClassCastException here.
		BaseActivity baseActivity = (BaseActivity) adapter.context;
		// The key "id" is where the started screen receives the appointment id, so renaming it
		// changes what that screen gets.
		ExtraEntity extra = new ExtraEntity("id", entity.getId());
		baseActivity.startActivity(LiveCourseDetailActivity2.class, extra);
	}
}
