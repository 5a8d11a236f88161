package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonResult;

/**
 * One page of a teacher's or institution's earnings by appointment, with the totals.
 */
public class IncomeModel extends JsonResult<IncomeEntity> {
}
