package com.pelvelin.base_lib.model;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * Backend answer with a page of income records.
 */
public class UserRecommenderIncomeLogModel extends JsonListResult<UserRecommenderIncomeLogEntity> {
}
