package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.TeacherMechanismListActivity;

import c.l.a.b.a.i_2;
import c.l.a.b.e.b_2;

public class TeacherMechanismRefreshListener implements b_2 {

	public TeacherMechanismRefreshListener(TeacherMechanismListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void b(i_2 refresher) {
		TeacherMechanismListActivity.setLoader(this.activity, refresher);
		TeacherMechanismListActivity.requestMasters(this.activity);
	}

	public final TeacherMechanismListActivity activity;

}
