package com.pelvelin.base_lib.model;

import java.math.BigDecimal;

/**
 * One card of the income centre: a title with total and today's income.
 */
public class IncomeCenterParam {

    public String title;
    public BigDecimal totalIncome;
    public BigDecimal todayIncome;

    public IncomeCenterParam(String title, BigDecimal totalIncome, BigDecimal todayIncome) {
        this.title = title;
        this.totalIncome = totalIncome;
        this.todayIncome = todayIncome;
    }
}
