package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * One page of class summaries (queryStudySummaries).
 */
public class StudySummaryModel extends JsonListResult<SummaryEntity> {
}
