package app.classlist.request;

/**
 * 课程/直播列表的通用界面
 */
public interface TeacherClassListPresenterContract {

}
