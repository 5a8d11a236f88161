/*
 * Loads master appointments while a view is attached. It reads paging from the
 * MasterAppointmentView, hands a MasterAppointmentCallback to the MasterAppointmentModel2 that
 * createModel builds, and adds the callback to subscriptions.
 */
package app.classlist.request;

import app.base.mvp.BaseModel;
import app.base.mvp.BasePresenter;

/**
 * 课程/直播/班级列表
 */
public class MasterAppointmentPresenter extends BasePresenter implements MasterAppointmentPresenterContract {

    @Override
    public BaseModel createModel() {
        // loadAppointments casts this.model to MasterAppointmentModel2, so this must keep
        // returning one.
        return new MasterAppointmentModel2();
    }

    public void loadAppointments(String classType, String userId, String live_class,
                                 String status, String createdAt) {

        if (isViewAttached()) {
            // Here the callback gets the attached view as its BaseView, not null as in
            // CommentPresenter and CoursePagePresenter.
            MasterAppointmentCallback callback = new MasterAppointmentCallback(this, this.view);
            MasterAppointmentModel2 model = (MasterAppointmentModel2) this.model;
            model.fetchMasterAppointments(((MasterAppointmentView) view).getCurrentPage(), ((MasterAppointmentView) view).getPageSize(),
                    classType, userId, live_class, status, createdAt, callback);
            subscriptions.add(callback);
        }
    }

}
