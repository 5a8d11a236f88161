/*
 * View contract that receives the banner entity list fetched for BannerPresenter.
 */
package app.income;

import app.ui.BaseView;
import com.pelvelin.base_lib.model.banner.BannerModel;

import java.util.List;

public interface BannerView extends BaseView {
    void showBanners(List<BannerModel.BannerEntity> items);
}
