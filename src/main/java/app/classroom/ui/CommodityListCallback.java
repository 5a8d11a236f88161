/*
 * Handles the commodity-list response for a CommodityLoader. On success it writes the item count
 * into the loader's total label and the item list into its adapter; on completion it dismisses the
 * loading helper if one was given.
 */
package app.classroom.ui;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.CommodityModel;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;
import app.load.page.state.api.LoadingHelper;

public class CommodityListCallback extends HttpCallback {
	public final CommodityLoader loader;
	public final LoadingHelper callback;

	public CommodityListCallback(CommodityLoader commodityLoader, BaseView baseView, LoadingHelper loadingHelper) {
		super(baseView);
		loader = commodityLoader;
		callback = loadingHelper;
	}

	@Override
	public void onComplete() {
		super.onComplete();
		LoadingHelper loadingHelper = callback;
		// Null when no loading UI was passed in; completion then only runs the base handling.
		if (loadingHelper != null) {
			loadingHelper.dismiss();
		}
	}

	@Override
	public void onSuccess(Object entity) {
		CommodityModel bean = (CommodityModel) entity;
		CommodityModel.ListEntity data = bean.getData();
		// A response without data leaves the label and the list unchanged; entity itself must be a
		// non-null CommodityModel.
		if (data != null) {
			int listCount = data.getListCount();
			if (loader.totalView != null) {
				// With a count of 12 the label reads the All_the_goods text followed by "(12)".
				loader.totalView.setText(loader.context.getResources().getString(R.string.All_the_goods) + "(" + listCount + ")");
			}

			List<MasterSetPriceEntity> dataList = data.getList();
			BaseRecyclerAdapter2 adapter = loader.adapter;
			if (adapter != null) {
				adapter.setData(dataList);
			}
		}
	}
}
