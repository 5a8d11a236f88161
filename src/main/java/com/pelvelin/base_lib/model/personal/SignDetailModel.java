package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonResult;

/**
 * The user's sign-in state (querySignDetail): days signed in a row and whether today is signed.
 */
public class SignDetailModel extends JsonResult<SignDetailModel.SignDetailEntity> {

    public static class SignDetailEntity {
        public int day;
        public boolean today_sign_in;

        public int getDay() {
            return day;
        }

        public boolean isToday_sign_in() {
            return today_sign_in;
        }
    }
}
