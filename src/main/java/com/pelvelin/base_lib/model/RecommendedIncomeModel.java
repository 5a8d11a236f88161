/*
 * Binds JsonListResult to an element class with no fields or methods, so entries carry no values.
 */
package com.pelvelin.base_lib.model;

import com.pelvelin.base_lib.model.base.JsonListResult;

public class RecommendedIncomeModel extends JsonListResult<RecommendedIncomeModel.RecommendedIncomeEntity> {
    public static class RecommendedIncomeEntity {
    }
}
