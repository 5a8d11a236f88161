package app.classlist.request;

/**
 * 课程分页列表
 */
public interface CoursePagePresenterContract {

}
