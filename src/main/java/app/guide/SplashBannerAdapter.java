/*
 * Binds splash banner items to their views: each item is read as a BannerModel.BannerEntity and
 * its pic value is loaded into the item view through ImageLoader, using the splash activity as
 * context.
 */
package app.guide;

import android.view.View;
import android.widget.ImageView;

import app.base.util.image.ImageLoader;
import com.jaltelin.qmore.module.mian.activity.SplashActivity;
import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;

public class SplashBannerAdapter implements XBanner.XBannerAdapter {

    public final SplashActivity splash;

    public SplashBannerAdapter(SplashActivity activity) {
        this.splash = activity;
    }

    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        // Both casts assume the banner holds only BannerEntity models and ImageView item views;
        // anything else throws ClassCastException.
        BannerModel.BannerEntity entity = (BannerModel.BannerEntity) model;
        ImageLoader.loadImage(splash, entity.getPic(), ((ImageView) view));
    }

}
