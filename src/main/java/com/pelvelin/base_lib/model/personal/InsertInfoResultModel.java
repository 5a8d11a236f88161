package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonResult;

/**
 * The answer to an insert, update or order call: data is a string such as an id or an order.
 */
public class InsertInfoResultModel extends JsonResult<String> {
}
