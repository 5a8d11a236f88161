package com.pelvelin.base_lib.model.study;

import com.pelvelin.base_lib.model.MasterinfoBean;
import com.pelvelin.base_lib.model.base.JsonListResult;

/** The teacher identities of a user. */
public class MasterInfoModel extends JsonListResult<MasterinfoBean> {
}
