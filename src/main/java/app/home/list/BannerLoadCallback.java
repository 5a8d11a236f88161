/*
 * Handles a successful banner request by storing the returned list on the fragment and then
 * setting up the fragment's XBanner with it. A null or empty list skips the setup, so the banner
 * keeps whatever state it already had.
 */
package app.home.list;

import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.model.base.JsonListResult;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.lib.ui.widget.banner.transformer.BannerPageTransformer;

public class BannerLoadCallback extends HttpCallback {
	
	public final PrivateEducationFragment fragment;
	
	public BannerLoadCallback(PrivateEducationFragment fragment, BaseView baseView) {
		super(baseView);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Object result) {
		// The response is cast to BannerModel, so any other response type throws here.
		JsonListResult data = (BannerModel) result;

		PrivateEducationFragment.setBanners(fragment, data.getData());

		if (PrivateEducationFragment.getBanners(fragment) != null && PrivateEducationFragment.getBanners(fragment).size() != 0) {
			// With one banner, canLoop is false and the single page stays still; two or more turn
			// auto-play on.
			boolean canLoop = PrivateEducationFragment.getBanners(fragment).size() > 1;//大于一就循环执行

			PrivateEducationFragment.getBanner(fragment).setAutoPlayAble(canLoop);

			PrivateEducationFragment.getBanner(fragment).setBannerData(PrivateEducationFragment.getBanners(fragment));

			PrivateEducationFragment.getBanner(fragment).setCustomPageTransformer(new BannerPageTransformer());

			// The fragment itself receives item clicks.
			PrivateEducationFragment.getBanner(fragment).setOnItemClickListener(fragment);
		}

	}
	
}
