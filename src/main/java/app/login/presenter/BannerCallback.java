/*
 * Handles a successful banner request. It casts the result to BannerModel and passes its banner
 * list to the UserView that is attached to the owning UserPresenter.
 */
package app.login.presenter;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.banner.BannerModel;

import java.util.List;

public class BannerCallback extends HttpCallback {
    public final UserPresenter presenter;

    public BannerCallback(UserPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast relies on the matching request returning a BannerModel. Any other type throws
        // ClassCastException here.
        BannerModel resp = (BannerModel) response;
        List<BannerModel.BannerEntity> list = resp.getData();
        ((UserView) presenter.view).showBanners(list);
    }
}
