package app.login.presenter;

import app.base.mvp.BaseModel;

/**
 * 用户数据层接口--定义
 */

public interface UserApiContract extends BaseModel {
}
