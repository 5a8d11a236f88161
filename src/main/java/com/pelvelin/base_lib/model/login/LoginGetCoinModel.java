/*
 * Wraps the daily login reward answer in a JsonResult: state is a flag read through isState, and
 * reward is an int count that stays 0 when unset.
 */
package com.pelvelin.base_lib.model.login;

import com.pelvelin.base_lib.model.base.JsonResult;

/**
 * Backend answer of the daily login reward.
 */
public class LoginGetCoinModel extends JsonResult<LoginGetCoinModel.LoginGetCoinEntity> {

    public static class LoginGetCoinEntity {

        public boolean state;
        public int reward;

        public boolean isState() {
            return state;
        }

        public int getReward() {
            return reward;
        }
    }
}
