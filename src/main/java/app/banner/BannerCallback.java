/*
 * Turns a successful banner response into its list of banner entities and hands that list to the
 * presenter's view for display.
 */
package app.banner;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.banner.BannerModel;

import java.util.List;

public class BannerCallback extends HttpCallback {

    public final BannerPresenter presenter;

    public BannerCallback(BannerPresenter presenter, BaseView bannerView) {
        super(bannerView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        // The response must be a BannerModel, or this cast throws ClassCastException.
        BannerModel data = (BannerModel) response;
            List<BannerModel.BannerEntity> banners = data.getData();
            ((BannerView) presenter.view).showBanners(banners);
    }
}
