package com.pelvelin.base_lib.model;

import com.pelvelin.base_lib.model.base.JsonResult;

/**
 * Backend answer of an update whose data is not read.
 */
public class InsertInfoResultObjModel extends JsonResult<Object> {
}
