/*
 * Carries one set of earnings totals as a JsonResult payload, using BigDecimal so decimal amounts
 * stay exact.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonResult;

import java.math.BigDecimal;

/**
 * Earnings totals of an income list: today, this month and in all.
 */
public class MechanismLiveIncomeStatisticsModel extends JsonResult<MechanismLiveIncomeStatisticsModel.MechanismLiveIncomeStatisticsEntity> {

    /**
     * Compare totals with compareTo, not equals. For example, new BigDecimal("1.0").equals(new
     * BigDecimal("1.00")) is false because the scale differs. Unset fields are null.
     */
    public static class MechanismLiveIncomeStatisticsEntity {
        public BigDecimal dayCash;
        public BigDecimal monthCash;
        public BigDecimal totalCash;

        public BigDecimal getDayCash() {
            return dayCash;
        }

        public BigDecimal getMonthCash() {
            return monthCash;
        }

        public BigDecimal getTotalCash() {
            return totalCash;
        }
    }
}
