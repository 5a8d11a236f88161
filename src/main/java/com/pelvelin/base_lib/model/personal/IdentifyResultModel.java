package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonResult;

/**
 * The answer to submitting an identity for review (insertUserIdentity).
 */
public class IdentifyResultModel extends JsonResult<Object> {
}
