package app.income;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.pelvelin.base_lib.model.banner.BannerModel;

import java.util.List;

/**
 * Shows the banner list on the presenter's view.
 */
public class BannerCallback extends HttpCallback {

    public final BannerPresenter presenter;

    public BannerCallback(BannerPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // Unlike CytaLiaCallback, this passes an empty or null list straight to the view.
        List<BannerModel.BannerEntity> data = ((BannerModel) result).getData();
        BannerView v = (BannerView) presenter.view;
        v.showBanners(data);
    }
}
