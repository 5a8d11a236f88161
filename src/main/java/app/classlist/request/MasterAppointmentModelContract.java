package app.classlist.request;

import app.base.mvp.BaseModel;

/**
 * 课程/直播/班级列表
 */
public interface MasterAppointmentModelContract  extends BaseModel {

}
