/*
 * Handles a first-page income reply for MechanismIncomeFragment. It creates the adapter through
 * initAdapter, fills it with setData, and ends refreshing with no more data when the pager or list
 * is missing or holds fewer than pageSize entries.
 */
package app.me.mechanism.schedule;

import app.api.HttpCallback;

import app.ui.BaseView;
import app.base.util.manager.PageInfo;

import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.IncomeEntity;
import com.pelvelin.base_lib.model.personal.IncomeModel;

import java.util.List;

public class MechanismRefreshCallback extends HttpCallback {

	public final MechanismIncomeFragment fragment;

	public final PageInfo pager;

	public MechanismRefreshCallback(MechanismIncomeFragment fragment, BaseView view, PageInfo pager) {
		super(view);
		this.fragment = fragment;
		this.pager = pager;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onSuccess(Object result) {
		IncomeModel responde = (IncomeModel) result;
		IncomeEntity entity = (IncomeEntity) responde.getData();
		List<AppointmentinfoBean> list = entity.getUserAppointmentEntities();
		fragment.initAdapter();
		if(fragment.adapter != null) {
			fragment.adapter.setData(list);
		}
		// A full first page, such as 10 entries with pageSize 10, leaves load-more open for the
		// next page.
		if(pager == null || list == null) {
			fragment.finishRefreshWithNoMoreData();
		} else if(list != null && list.size() < pager.pageSize) {
			fragment.finishRefreshWithNoMoreData();
		}
	}

}
