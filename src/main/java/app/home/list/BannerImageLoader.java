/*
 * Adapter that XBanner calls for each page. It casts the page model to a BannerEntity and shows
 * that entity's picture URL in the page's ImageView, using the fragment's context.
 */
package app.home.list;

import android.view.View;
import android.widget.ImageView;

import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;

import app.base.util.image.ImageLoader;

public class BannerImageLoader implements XBanner.XBannerAdapter {

	public final PrivateEducationFragment fragment;

	public BannerImageLoader(PrivateEducationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void loadBanner(XBanner banner, Object model, View view, int position) {
		// Any banner data item that is not a BannerEntity makes this cast throw.
		BannerModel.BannerEntity item = (BannerModel.BannerEntity) model;
		ImageLoader.display(fragment.getContext(), item.getPic(), (ImageView) view);
	}

}
