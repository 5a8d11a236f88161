/*
 * Handles the card-list reply: it sorts the cards by status, drops live cards, and gives the list
 * to the fragment's adapter. It ends paging when fewer than 100000 cards remain.
 */
package app.studycard.cytalia;

import com.pelvelin.base_lib.model.personal.CytaLiaModel;
import com.pelvelin.base_lib.model.personal.CytaLiaModel.CytaLiaEntity;

import java.util.Iterator;
import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;

public class StudyCardLoadCallback extends HttpCallback {
	public final StudyCardListBase owner;

	public StudyCardLoadCallback(StudyCardListBase studyCardListBase, BaseView baseView) {
		super(baseView);
		owner = studyCardListBase;
	}

	@Override
	public void onSuccess(Object response) {
		Iterator iterator;
		CytaLiaModel model = (CytaLiaModel) response;
		List<CytaLiaEntity> listItems = model.getData();
		// Sorting before the removal below is harmless, because removing items keeps the relative
		// order of the rest.
		StudyCardListBase.sortAndReturn(owner, listItems);
		// 删除直播卡
		for (iterator = listItems.iterator(); iterator.hasNext();) {
			if ("live_card".equals(((CytaLiaEntity) iterator.next()).getType()))
				iterator.remove();
		}
		owner.initAdapter();
		if (null != owner.adapter)
			((BaseRecyclerAdapter2) owner.adapter).setData(listItems);
		// The count is taken after live cards are removed; for example, 12 remaining cards end
		// paging.
		if (listItems.size() < 100000)
			owner.finishRefreshWithNoMoreData();
	}
}
