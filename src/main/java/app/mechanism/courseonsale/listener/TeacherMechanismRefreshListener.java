package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.TeacherMechanismListActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more handler for the teacher mechanism list. It stores the triggering layout on the
 * activity first and then asks the activity to request the next masters, so the request runs with
 * that layout already set.
 */
public class TeacherMechanismRefreshListener implements OnLoadMoreListener {

	public TeacherMechanismRefreshListener(TeacherMechanismListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore(RefreshLayout refresher) {
		TeacherMechanismListActivity.setLoader(this.activity, refresher);
		TeacherMechanismListActivity.requestMasters(this.activity);
	}

	public final TeacherMechanismListActivity activity;

}
