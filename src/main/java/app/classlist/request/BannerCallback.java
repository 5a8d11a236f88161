/*
 * Takes a banner response for a MasterAppointmentPresenter and passes its entries to the
 * presenter's MasterAppointmentView. It does so only when the list has entries and the presenter
 * still holds a view.
 */
package app.classlist.request;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.banner.BannerModel;

import java.util.List;

/**
 * 课程/直播/班级列表
 */
public class BannerCallback extends HttpCallback {

    public final MasterAppointmentPresenter presenter;

    public BannerCallback(MasterAppointmentPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        BannerModel bannerModel = (BannerModel) data;
        List<BannerModel.BannerEntity> list = bannerModel.getData();
        // A null or empty list returns without calling showBanners, so whatever banners the view
        // already shows are left as they are.
        if (list != null && list.size() != 0) {
            if (presenter.view != null) {
                ((MasterAppointmentView) presenter.view).showBanners(list);
            }
        }
    }

}
