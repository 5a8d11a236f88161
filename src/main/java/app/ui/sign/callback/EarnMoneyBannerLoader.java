/*
 * Fills each banner page on the earn-money screen by loading the entity's picture into the page
 * view through the shared image loader.
 */
package app.ui.sign.callback;

import android.view.View;
import android.widget.ImageView;

import com.jaltelin.qmore.module.me.activity.sign.EarnMoneyActivity;
import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;

import app.base.util.image.ImageLoader;

public class EarnMoneyBannerLoader implements XBanner.XBannerAdapter {
    public final EarnMoneyActivity activity;

    public EarnMoneyBannerLoader(EarnMoneyActivity earnMoneyActivity) {
        this.activity = earnMoneyActivity;
    }

    @Override
    public void loadBanner(XBanner xBanner, Object item, View view, int position) {
        // Every item must be a BannerEntity and every page view an ImageView, or the casts throw
        // ClassCastException.
        BannerModel.BannerEntity bannerEntity = (BannerModel.BannerEntity) item;
        ImageLoader.loadImage(this.activity.getContext(), bannerEntity.getPic(), (ImageView) view);
    }
}
