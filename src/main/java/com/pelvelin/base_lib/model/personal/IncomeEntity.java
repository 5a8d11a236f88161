/*
 * Holds earnings by appointment as a list of AppointmentinfoBean plus three BigDecimal totals kept
 * exact for money. AppointmentinfoBean comes from this package, since it is used without an
 * import.
 */
package com.pelvelin.base_lib.model.personal;

import java.math.BigDecimal;
import java.util.List;

/**
 * Earnings by appointment: the page of paid appointments, the totals and the unsettled amount.
 */
public class IncomeEntity {
    public List<AppointmentinfoBean> userAppointmentEntities;
    public BigDecimal cumulativeEarnings;
    public BigDecimal cumulativeMontlyEarnings;
    /**
     * not_Account is the unsettled amount; like the other totals, it is null until filled.
     */
    public BigDecimal not_Account;

    public List<AppointmentinfoBean> getUserAppointmentEntities() {
        return userAppointmentEntities;
    }

    public BigDecimal getCumulativeEarnings() {
        return cumulativeEarnings;
    }

    public BigDecimal getCumulativeMontlyEarnings() {
        return cumulativeMontlyEarnings;
    }

    public BigDecimal getNot_Account() {
        return not_Account;
    }
}
