/*
 * Holds the personal page counters as one object inside the JsonResult envelope, so getData
 * returns a single MeCountNumEntity rather than a list, and isSuccess is checked before the counts
 * are read.
 */
package com.pelvelin.base_lib.model;

import com.pelvelin.base_lib.model.base.JsonResult;

/**
 * Backend answer with the counters of the personal page.
 */
public class MeCountNumModel extends JsonResult<MeCountNumModel.MeCountNumEntity> {

    /**
     * Every counter is a primitive int, so a counter the answer leaves out reads as 0 and cannot
     * be told apart from a real zero.
     */
    public static class MeCountNumEntity {

        public int studentSooncount;
        public int masterSoonCount;
        public int classMinuteTotal;
        public int classCardCurriculumTotal;
        public int studyCardCurriculum;
        public int catCoinTotal;

        public int getStudentSooncount() {
            return studentSooncount;
        }

        public int getMasterSoonCount() {
            return masterSoonCount;
        }

        public int getClassMinuteTotal() {
            return classMinuteTotal;
        }

        public int getClassCardCurriculumTotal() {
            return classCardCurriculumTotal;
        }

        public int getStudyCardCurriculum() {
            return studyCardCurriculum;
        }

        public int getCatCoinTotal() {
            return catCoinTotal;
        }
    }
}
