package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.TeacherMechanismListActivity;

import c.l.a.b.a.i_2;
import c.l.a.b.e.d_2;

public class TeacherMechanismLoadListener implements d_2 {

	public TeacherMechanismLoadListener(TeacherMechanismListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(i_2 refresher) {
		TeacherMechanismListActivity.setLoader(this.activity, refresher);
		TeacherMechanismListActivity.refreshList(this.activity);
	}

	public final TeacherMechanismListActivity activity;
}
