package com.pelvelin.base_lib.model.im;

import com.pelvelin.base_lib.model.base.JsonResult;

/** The answer to sending a red envelope. */
public class RedPackageOrderModel extends JsonResult<Object> {
}
