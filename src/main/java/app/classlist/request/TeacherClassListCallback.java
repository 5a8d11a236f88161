/*
 * Passes the entries of a class-list response to the TeacherClassListView held by the
 * TeacherClassListPresenter that started the request.
 */
package app.classlist.request;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.home.ClassListModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import java.util.List;

/**
 * 课程/直播/班级列表的通用界面
 */
public class TeacherClassListCallback extends HttpCallback {

    public final TeacherClassListPresenter presenter;

    public TeacherClassListCallback(TeacherClassListPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        ClassListModel classModel = (ClassListModel) data;
        // A null or empty list is passed to showAppointments unchanged. The view must still be
        // set, because it is cast and called directly.
        List<MasterAppointmentEntity> list = classModel.getData();
        ((TeacherClassListView) presenter.view).showAppointments(list);
    }

}
