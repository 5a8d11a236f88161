/*
 * Receives teacher class lists from TeacherClassListCallback and supplies the page number and size
 * to TeacherClassListPresenter.
 */
package app.classlist.request;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import java.util.List;

/**
 * 课程/直播列表的通用界面
 */
public interface TeacherClassListView extends BaseView {

    void showAppointments(List<MasterAppointmentEntity> list);

    int getCurrentPage();

    int getPageSize();
}
