/*
 * Wraps a list of ranked recommenders in the JsonListResult envelope, each with a type, invite
 * count and earnings as strings and a map holding the full UserInfoEntity.
 */
package com.pelvelin.base_lib.model;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * Backend answer with the recommenders ranked by their monthly earnings.
 */
public class UserRecommenderIncomeListModel extends JsonListResult<UserRecommenderIncomeListModel.UserRecommenderIncomeEntity> {

    public static class UserRecommenderIncomeEntity {

        public String type;
        public String invate_num;
        public String earnings_this_month;
        public Map map;

        public static class Map {

            public UserInfoEntity userInfo;
        }
    }
}
