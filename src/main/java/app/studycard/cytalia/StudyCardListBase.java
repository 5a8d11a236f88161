/*
 * Abstract study-card list fragment in which subclasses supply only the card type. This class
 * builds the adapter and requests the current page with a page size of 100000. It hands the reply
 * to StudyCardLoadCallback and reloads after the buy activity returns with request code 100.
 */
package app.studycard.cytalia;

import android.content.Intent;

import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.CytaLiaModel.CytaLiaEntity;

import java.util.Collections;
import java.util.List;

import app.studycard.get.StudyCardBaseFragment;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.base.adapter.BaseRecyclerAdapter2;
import app.common.CommonUtils;
import app.net.ApiClient;

public abstract class StudyCardListBase extends StudyCardBaseFragment {
	@Override
	public BaseRecyclerAdapter2 createAdapter() {
		return new StudyCardListAdapter(this, getItemLayout(), getContext());
	}

	@Override
	public void initData() {
		triggerAutoRefresh();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 100)
			// 从购卡页返回后刷新列表
			triggerAutoRefresh();
	}
	/**
	 * Sorts in place with StudyCardStatusComparator, so non-overdue cards come before overdue
	 * ones. Collections.sort is stable, so each group keeps the server's order.
	 */
	public final List<CytaLiaEntity> sortCards(List<CytaLiaEntity> listItems) {
		Collections.sort(listItems, new StudyCardStatusComparator(this));
		return listItems;
	}

	@Override
	public void doRefresh() {
		LoginResultEntity result = UserManager.getLoginResult();
		// The page size of 100000 is matched by the load callback, which treats a shorter reply as
		// the last page.
		JsonUtils.request(ApiClient.getService().queryStudyCore(
			result.getUserToken(),
			CommonUtils.getUserId(result),
			getCardType(),
			getLoadPagerManager().currentPage,
			100000
		), new StudyCardLoadCallback(this, this));
	}
	public static List sortAndReturn(StudyCardListBase base, List listItems) {
		base.sortCards(listItems);
		return listItems;
	}

	public abstract Integer getCardType();
}
