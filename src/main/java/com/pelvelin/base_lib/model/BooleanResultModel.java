package com.pelvelin.base_lib.model;

import com.pelvelin.base_lib.model.base.JsonResult;

/**
 * Backend answer whose data is a yes/no.
 */
public class BooleanResultModel extends JsonResult<Boolean> {
}
