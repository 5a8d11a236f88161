/*
 * Handles the reply to a first-page appointment request from IncomeFragment2. It sets up the
 * adapter, puts the returned entries in it, and ends refreshing with no more data when the reply
 * is short or missing.
 */
package app.me.mechanism.schedule;

import app.api.HttpCallback;

import app.ui.BaseView;
import app.base.util.manager.PageInfo;

import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.IncomeEntity;
import com.pelvelin.base_lib.model.personal.IncomeModel;

import java.util.List;

public class AppointmentRefreshCallback extends HttpCallback {

	public final IncomeFragment2 fragment;

	public final PageInfo pager;

	public AppointmentRefreshCallback(IncomeFragment2 fragment, BaseView view, PageInfo pager) {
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
		// The adapter is initialised here because a refresh can be the first load, whereas
		// load-more only adds to an adapter that already exists.
		fragment.initAdapter();
		if(fragment.adapter != null) {
			fragment.adapter.setData(list);
		}
		// For example, with pageSize 10, a first page of 10 entries leaves load-more open, while 6
		// entries marks the end.
		if(pager == null || list == null) {
			fragment.finishRefreshWithNoMoreData();
		} else if(list != null && list.size() < pager.pageSize) {
			fragment.finishRefreshWithNoMoreData();
		}
	}

}
