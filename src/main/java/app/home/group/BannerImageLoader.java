/*
 * Loads each banner page's picture for XBanner: the page model is cast to a BannerEntity, and its
 * picture is loaded into the page view, which must be an ImageView, using the owning fragment's
 * context.
 */
package app.home.group;

import android.view.View;
import android.widget.ImageView;

import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;

import app.base.util.image.ImageLoader;

public class BannerImageLoader implements XBanner.XBannerAdapter {
    public final LiveClassHomeFragment fragment;

    public BannerImageLoader(LiveClassHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        BannerModel.BannerEntity entity = (BannerModel.BannerEntity) model;
        ImageLoader.loadImage(fragment.getContext(), entity.getPic(), (ImageView) view);
    }
}
