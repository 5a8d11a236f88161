package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * One page of an institution's income from courses on sale.
 */
public class OnSaleCourseIncomeModel extends JsonListResult<OnSaleCourseIncomeModel.OnSaleCourseIncomeEntity> {

    public static class OnSaleCourseIncomeEntity {
    }
}
