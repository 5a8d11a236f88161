package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonResult;

/**
 * The answer to sending a verification code by e-mail (sendMail).
 */
public class GetMailCodeModel extends JsonResult<Object> {
}
