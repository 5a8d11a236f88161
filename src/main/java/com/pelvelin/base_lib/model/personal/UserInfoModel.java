package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.base.JsonResult;

/**
 * One user's profile (findUserById).
 */
public class UserInfoModel extends JsonResult<UserInfoEntity> {
}
