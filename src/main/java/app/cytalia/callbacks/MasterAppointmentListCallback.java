/*
 * On success, takes the list of appointment times from the response and hands it to
 * UpdateAppointmentCourseActivity through setAppointmentList. No view is changed here.
 */
package app.cytalia.callbacks;


import com.jaltelin.qmore.module.me.activity.cytaLia.UpdateAppointmentCourseActivity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentListModel;
import app.api.HttpCallback;
import app.ui.BaseView;

import java.util.List;

/**
 * 获取约课时间列表接口回调
 */
public class MasterAppointmentListCallback extends HttpCallback {
    public final UpdateAppointmentCourseActivity activity;

    public MasterAppointmentListCallback(UpdateAppointmentCourseActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }


    @Override
    public void onSuccess(Object model) {
        MasterAppointmentListModel masterAppointmentListModel = (MasterAppointmentListModel) model;
        // getData() must return a list, because list.size() on the next line throws
        // NullPointerException when it is null. An empty list is passed on as it is.
        List<MasterAppointmentListModel.MasterAppointmentEntity> list = masterAppointmentListModel.getData();
        String sizeLog = "size : " + list.size();
        UpdateAppointmentCourseActivity.setAppointmentList(activity, list);
    }

}
