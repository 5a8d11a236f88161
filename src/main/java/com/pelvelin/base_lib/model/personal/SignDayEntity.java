package com.pelvelin.base_lib.model.personal;

/**
 * One day of the sign-in week as shown: its label, the coins it gives, and whether it is signed.
 */
public class SignDayEntity {
    public String day;
    public String catCoin;
    public boolean today_sign_in;

    public SignDayEntity(String day, String catCoin, boolean today_sign_in) {
        this.day = day;
        this.catCoin = catCoin;
        this.today_sign_in = today_sign_in;
    }

    public String getDay() {
        return day;
    }

    public String getCatCoin() {
        return catCoin;
    }

    public boolean isToday_sign_in() {
        return today_sign_in;
    }
}
