package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonResult;

/**
 * The user's earnings summary (queryMyEarnings).
 */
public class IncomeCenterModel extends JsonResult<IncomeCenterEntity> {
}
