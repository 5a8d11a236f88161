package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * The live classes an institution earned from, each with its income (queryProfits).
 */
public class MechanismLiveIncomeModel extends JsonListResult<MasterAppointmentEntity> {
}
