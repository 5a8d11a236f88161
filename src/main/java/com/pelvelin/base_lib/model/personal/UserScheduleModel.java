package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * One page of a user's or teacher's appointments (queryUserSchedule and the like).
 */
public class UserScheduleModel extends JsonListResult<AppointmentinfoBean> {
}
