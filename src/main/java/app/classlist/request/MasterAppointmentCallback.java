/*
 * Handles a class-list response for MasterAppointmentPresenter. Success passes the entries to
 * showAppointments, and completion closes the loading indicator, each only while the presenter
 * still holds a view.
 */
package app.classlist.request;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.home.ClassListModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import java.util.List;

/**
 * 课程/直播/班级列表
 */
public class MasterAppointmentCallback extends HttpCallback {

    public final MasterAppointmentPresenter presenter;

    public MasterAppointmentCallback(MasterAppointmentPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        // The base class's completion runs first, and only then is loading closed on the view.
        super.onComplete();
        if (presenter.view != null) {
            ((MasterAppointmentView) presenter.view).closeLoading();
        }
    }

    @Override
    public void onSuccess(Object data) {
        ClassListModel classModel = (ClassListModel) data;
        List<MasterAppointmentEntity> list = classModel.getData();
        // The list is forwarded even when null or empty, with no size check as BannerCallback has.
        if (presenter.view != null) {
            ((MasterAppointmentView) presenter.view).showAppointments(list);
        }
    }

}
