/*
 * Wraps recommender summaries in a JsonListResult, each with a monthly earnings string and a map
 * holding the latest income record and the invited masters and mechanisms.
 */
package com.pelvelin.base_lib.model;

import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.model.personal.PrivateMasterInfoEntity;
import java.util.List;

/**
 * Backend answer with a recommender's summary: monthly earnings, last income and recruits.
 */
public class MyRecommenderInfoModel extends JsonListResult<MyRecommenderInfoModel.MyRecommenderInfoEntity> {

    public static class MyRecommenderInfoEntity {

        public String earnings_this_month;
        public Map map;

        /**
         * Inside this class the name Map means this nested type, so any use of java.util.Map here
         * needs its full name.
         */
        public static class Map {

            public UserRecommenderIncomeLogEntity latelyUserRecommenderIncomeLogEntity;
            public List<PrivateMasterInfoEntity> inviteMasterList;
            public List<MasterMechanismModel.MasterMechanismEntity> inviteMechanismList;
        }
    }
}
