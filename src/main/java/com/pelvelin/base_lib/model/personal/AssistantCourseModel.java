package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * A teacher's or assistant's scheduled appointments (queryMasterSchedule).
 */
public class AssistantCourseModel extends JsonListResult<MasterAppointmentEntity> {
}
