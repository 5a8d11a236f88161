package com.pelvelin.base_lib.model;

import com.pelvelin.base_lib.model.base.JsonResult;

/**
 * Backend answer of a login.
 */
public class LoginResultModel extends JsonResult<LoginResultEntity> {
}
