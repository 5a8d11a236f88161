/*
 * View contract for banners: BannerCallback calls showBanners with the entities from a successful
 * response.
 */
package app.banner;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.banner.BannerModel;

import java.util.List;

public interface BannerView extends BaseView {

    void showBanners(List<BannerModel.BannerEntity> banners);

}
