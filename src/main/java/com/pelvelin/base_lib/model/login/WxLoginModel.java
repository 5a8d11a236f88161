package com.pelvelin.base_lib.model.login;

import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.base.JsonResult;

/**
 * Backend answer of a WeChat login or registration.
 */
public class WxLoginModel extends JsonResult<WxLoginModel.WxLoginEntity> {

    public static class WxLoginEntity extends LoginResultEntity {
    }
}
