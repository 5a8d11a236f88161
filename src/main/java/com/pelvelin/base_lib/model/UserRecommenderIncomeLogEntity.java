package com.pelvelin.base_lib.model;

import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

/**
 * One income record: its kind, time, amount, settlement state and source.
 */
public class UserRecommenderIncomeLogEntity {

    public String type;
    public String create_time;
    public double cash;
    public boolean is_settlement;
    public Map map;

    public static class Map {

        public MasterinfoBean masterInfoEntity;
        public MasterMechanismModel.MasterMechanismEntity mechanismEntity;
    }
}
