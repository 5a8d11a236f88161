package app.me.mechanism.schedule;

import com.jaltelin.qmore.module.me.fragment.mechanism.TeacherMechanismFragment;

import c.l.a.b.a.i_2;
import c.l.a.b.e.d_2;
import app.base.util.manager.PageInfo;

/**
 * Refresh listener for the teacher list on TeacherMechanismFragment.
 */
public class TeacherMechanismRefreshListener implements d_2 {
	
	 public final TeacherMechanismFragment fragment;
	 
	 
	public TeacherMechanismRefreshListener(TeacherMechanismFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * 刷新
	 */
	@Override
	public void a(i_2 helper) {
		String tag = TeacherMechanismFragment.TAG;
		TeacherMechanismFragment.setLoadingHelper(fragment, helper);
		if (TeacherMechanismFragment.getPager(fragment) != null) {
			PageInfo pager = TeacherMechanismFragment.getPager(fragment);
			// Reset to startPage so the refresh loads the first page again, not the page after the
			// last one loaded.
			pager.page = pager.startPage;
		}
		// The pager is reset before loadFirstPage reads it.
		TeacherMechanismFragment.loadFirstPage(fragment);
		String endTag = TeacherMechanismFragment.TAG;
		TeacherMechanismFragment.setLoadingHelper(fragment, helper);
	}
}
