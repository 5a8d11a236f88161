package com.pelvelin.base_lib.model.home;

import com.pelvelin.base_lib.model.base.JsonResult;

/** The answer to spending a free friend request. */
public class UpdateFreeFriendsModel extends JsonResult<Object> {
}
