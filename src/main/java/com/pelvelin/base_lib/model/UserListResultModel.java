/*
 * Typed list result whose items are UserInfoEntity; adds nothing to JsonListResult.
 */
package com.pelvelin.base_lib.model;

import com.pelvelin.base_lib.model.base.JsonListResult;

public class UserListResultModel extends JsonListResult<UserInfoEntity>{
}
