/*
 * Handles pull-to-refresh on the teacher mechanism page. It records the refresh layout as the
 * fragment's loading helper, rewinds the pager to its firstPage when a pager exists, and asks the
 * fragment to load the first page. The same helper is set again after loading.
 */
package app.me.mechanism.schedule;

import com.jaltelin.qmore.module.me.fragment.mechanism.TeacherMechanismFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.base.util.manager.PageInfo;

public class TeacherMechanismRefreshListener implements OnRefreshListener {
	
	 public final TeacherMechanismFragment fragment;
	 
	 
	public TeacherMechanismRefreshListener(TeacherMechanismFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * 刷新
	 */
	@Override
	public void onRefresh(RefreshLayout helper) {
		TeacherMechanismFragment.setLoadingHelper(fragment, helper);
		if (TeacherMechanismFragment.getPager(fragment) != null) {
			PageInfo pager = TeacherMechanismFragment.getPager(fragment);
			pager.currentPage = pager.firstPage;
		}
		TeacherMechanismFragment.loadFirstPage(fragment);
		TeacherMechanismFragment.setLoadingHelper(fragment, helper);
	}
}
