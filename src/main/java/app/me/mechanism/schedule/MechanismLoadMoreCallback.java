/*
 * Handles a next-page income reply for MechanismIncomeFragment. It adds the entries to the
 * fragment's adapter when one exists, and ends load-more with no more data when the pager or list
 * is missing or the page is short.
 */
package app.me.mechanism.schedule;

import app.api.HttpCallback;

import app.ui.BaseView;
import app.base.util.manager.PageInfo;

import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.IncomeEntity;
import com.pelvelin.base_lib.model.personal.IncomeModel;

import java.util.List;

public class MechanismLoadMoreCallback extends HttpCallback {

	public final MechanismIncomeFragment fragment;

	public final PageInfo pager;

	public MechanismLoadMoreCallback(MechanismIncomeFragment fragment, BaseView view, PageInfo pager) {
		super(view);
		this.fragment = fragment;
		this.pager = pager;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onSuccess(Object result) {
		IncomeModel responde = (IncomeModel) result;
		IncomeEntity entity = (IncomeEntity) responde.getData();
		List<AppointmentinfoBean> entities = entity.getUserAppointmentEntities();
		if(fragment.adapter != null) {
			fragment.adapter.addData(entities);
		}
		// For example, with pageSize 10, a reply of 3 entries ends paging, while exactly 10 keeps
		// load-more available.
		if(pager == null || entities == null) {
			fragment.finishLoadMoreWithNoMoreData();
		} else if(entities != null && entities.size() < pager.pageSize) {
			fragment.finishLoadMoreWithNoMoreData();
		}
	}

}
