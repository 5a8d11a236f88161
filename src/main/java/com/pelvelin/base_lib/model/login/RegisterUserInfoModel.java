package com.pelvelin.base_lib.model.login;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.base.JsonResult;

/**
 * Backend answer of a registration: the new user's profile.
 */
public class RegisterUserInfoModel extends JsonResult<UserInfoEntity> {
}
