package app.classlist.request;

/**
 * 课程/直播/班级列表
 */
public interface MasterAppointmentPresenterContract {

}
