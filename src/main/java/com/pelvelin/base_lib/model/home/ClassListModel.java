package com.pelvelin.base_lib.model.home;

import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

/** One page of live classes (appointments). */
public class ClassListModel extends JsonListResult<MasterAppointmentEntity> {
}
