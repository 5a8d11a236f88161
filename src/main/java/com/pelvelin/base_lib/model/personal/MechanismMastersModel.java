/*
 * Models a list of teachers attached to an institution. Each entity has a user id, a teaching
 * language and a score, plus a map with class and student counts and the teacher identity records.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.MasterinfoBean;
import com.pelvelin.base_lib.model.base.JsonListResult;

import java.util.List;

/**
 * The teachers settled in an institution (queryMechanismMasters), each with its teacher identities
 * and class counts.
 */
public class MechanismMastersModel extends JsonListResult<MechanismMastersModel.MechanismMastersEntity> {

    public static class MechanismMastersEntity {
        public String user_id;
        public String teach_language;
        /**
         * score is a primitive float, so a missing value reads 0.0 and cannot be told apart from a
         * real zero score.
         */
        public float score;
        public MapBean map;

        public String getUser_id() {
            return user_id;
        }

        public String getTeach_language() {
            return teach_language;
        }

        public float getScore() {
            return score;
        }

        public MapBean getMap() {
            return map;
        }

        public static class MapBean {
            public int classCount;
            public int studentCount;
            /**
             * The trailing 1 is part of the name as written, and the list may be null when unset.
             */
            public List<MasterinfoBean> masterInfoEntities1;

            public int getClassCount() {
                return classCount;
            }

            public int getStudentCount() {
                return studentCount;
            }

            public List<MasterinfoBean> getMasterInfoEntities1() {
                return masterInfoEntities1;
            }
        }
    }
}
