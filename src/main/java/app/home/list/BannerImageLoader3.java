/*
 * Feeds the header banner of NearbyMechanismFragment: for each slide it takes the slide's image
 * URL and loads it into the slide view through ImageLoader, using the fragment's context.
 */
package app.home.list;

import android.view.View;
import android.widget.ImageView;

import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;

import app.base.util.image.ImageLoader;

public class BannerImageLoader3 implements XBanner.XBannerAdapter {

    public final NearbyMechanismFragment fragment;

    public BannerImageLoader3(NearbyMechanismFragment nearbyMechanismFragment) {
        fragment = nearbyMechanismFragment;
    }

    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        // Banner data must hold BannerEntity items and slide views must be ImageViews, or these
        // casts throw.
        BannerModel.BannerEntity bannerEntity = (BannerModel.BannerEntity) model;
        ImageLoader.load(fragment.getContext(), bannerEntity.getXBannerUrl(), (ImageView) view);
    }
}
