package com.pelvelin.base_lib.model.im;

import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.base.JsonListResult;

/** The list of gifts that can be sent. */
public class GiftModel extends JsonListResult<GiftBean> {
}
