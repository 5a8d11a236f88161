/*
 * Supplies the page number and page size for course-list requests and receives the resulting
 * appointments through showAppointments.
 */
package app.classlist.request;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import java.util.List;

/**
 * 课程/直播列表的通用界面
 */
public interface CoursePageView extends BaseView {

    void showAppointments(List<MasterAppointmentEntity> list);

    int getCurrentPage();

    int getPageSize();
}
