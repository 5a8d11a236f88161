/*
 * Delivers a class list response to the course page view and closes its loading indicator when the
 * request ends.
 */
package app.classlist.request;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.home.ClassListModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import java.util.List;

public class ClassListCallback extends HttpCallback {


    public final CoursePagePresenter presenter;

    public ClassListCallback(CoursePagePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        // The base class's completion runs first, then the loading indicator is closed;
        // presenter.view must be a CoursePageView or the cast throws.
        super.onComplete();
        ((CoursePageView) presenter.view).closeLoading();
    }

    @Override
    public void onSuccess(Object result) {
        ClassListModel resultModel = (ClassListModel)result;
        // The data list is passed on as received; a null list is not replaced with an empty one
        // here.
        List<MasterAppointmentEntity> resultList = resultModel.getData();
        ((CoursePageView) presenter.view).showAppointments(resultList);
    }
}
