package app.classlist.request;

import app.base.mvp.BaseModel;

/**
 * 课程/直播列表的通用界面
 */
public interface TeacherClassListModelContract extends BaseModel {

}
