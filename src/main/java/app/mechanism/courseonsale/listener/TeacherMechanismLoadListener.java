/*
 * Pull-to-refresh handler for the teacher mechanism list. It hands the refresh layout to the
 * activity before reloading, so the activity holds the layout that started this reload.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.TeacherMechanismListActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class TeacherMechanismLoadListener implements OnRefreshListener {

	public TeacherMechanismLoadListener(TeacherMechanismListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(RefreshLayout refresher) {
		TeacherMechanismListActivity.setLoader(this.activity, refresher);
		TeacherMechanismListActivity.refreshList(this.activity);
	}

	public final TeacherMechanismListActivity activity;
}
