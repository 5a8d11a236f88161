package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonResult;

/**
 * The answer to a daily sign-in (insertSignIn).
 */
public class InsertSignDayModel extends JsonResult<Object> {
}
