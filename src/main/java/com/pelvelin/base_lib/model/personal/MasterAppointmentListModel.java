package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * The bookable slots of teachers or assistants (queryMasterAppointmentList), each a course entry.
 */
public class MasterAppointmentListModel extends JsonListResult<MasterAppointmentListModel.MasterAppointmentEntity> {

    public static class MasterAppointmentEntity extends com.pelvelin.base_lib.model.personal.MasterAppointmentEntity {
    }
}
