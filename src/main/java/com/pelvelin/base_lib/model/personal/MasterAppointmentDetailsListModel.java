package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * The appointments of one course (queryAppointmentDetails).
 */
public class MasterAppointmentDetailsListModel extends JsonListResult<MasterAppointmentEntity> {
}
