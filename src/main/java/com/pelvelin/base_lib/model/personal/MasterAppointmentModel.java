package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * One page of courses and appointments (queryMasterAppointments and the like).
 */
public class MasterAppointmentModel extends JsonListResult<MasterAppointmentEntity> {
}
