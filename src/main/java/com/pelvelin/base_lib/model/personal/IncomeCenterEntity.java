package com.pelvelin.base_lib.model.personal;

import java.math.BigDecimal;

/**
 * The earnings totals of the income centre: own, institution and recommender earnings.
 */
public class IncomeCenterEntity {
    public BigDecimal earnTotal;
    public BigDecimal todayEarnTotal;
    public BigDecimal selfEarnTotal;
    public BigDecimal selfEarnToday;
    public BigDecimal mechanismEarnTotal;
    public BigDecimal mechanismEarnToday;
    public BigDecimal masterRecommenderEarn;
    public BigDecimal masterRecommenderTodayEarn;
    public BigDecimal mechanismRecommenderEarn;
    public BigDecimal mechanismRecommenderTodayEarn;
}
