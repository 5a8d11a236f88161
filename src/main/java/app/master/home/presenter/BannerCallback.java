/*
 * Receives the banner list fetched for the master home page and passes it to showBanners on the
 * presenter's view, which it casts to MasterListView.
 */
package app.master.home.presenter;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.userinteraction.contract.MasterListView;
import com.pelvelin.base_lib.model.banner.BannerModel;

import java.util.List;

public class BannerCallback extends HttpCallback<BannerModel> {

    public final MasterHomePresenter presenter;

    public BannerCallback(MasterHomePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    // 加载轮播图广告
    @Override
    public void onSuccess(BannerModel result) {
        List<BannerModel.BannerEntity> banners=result.getData();
        // A null or empty list returns early, so showBanners is never called with no banners.
        if (banners == null || banners.size() == 0) {
            return;
        }
        ((MasterListView) presenter.view).showBanners(banners);
    }
}
