package com.pelvelin.base_lib.model.home;

import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;

/** The user's appointments found by id. */
public class SingleClassModel extends JsonListResult<AppointmentinfoBean> {
}
