/*
 * Starts the commodity-list request for one course and gives the response handler the label,
 * context and price adapter it must update.
 */
package app.classroom.ui;

import android.content.Context;
import android.widget.TextView;

import app.course.purchase.CoursePriceAdapter;
import app.load.page.state.api.LoadingHelper;
import app.load.page.state.listener.LoadDataListener;
import app.net.ApiClient;

public final class CommodityLoader implements LoadDataListener {
	public final String courseId;
	public final TextView totalView;
	public final Context context;
	public final CoursePriceAdapter adapter;

	public CommodityLoader(String courseId, TextView totalView, Context context, CoursePriceAdapter coursePriceAdapter) {
		this.courseId = courseId;
		this.totalView = totalView;
		this.context = context;
		this.adapter = coursePriceAdapter;
	}

	/**
	 * The three nulls fill the remaining request arguments, and the callback gets no BaseView,
	 * only the loading helper it dismisses on completion.
	 */
	@Override
	public void loadCommodities(LoadingHelper loadingHelper) { ApiClient.getCommodityList(courseId, null, null, null, new CommodityListCallback(this, null, loadingHelper)); }
}
