package app.classlist.request;

import app.base.mvp.BaseModel;

/**
 * 课程详情评价和记录
 */
public interface CoursePageModel extends BaseModel {

}
