package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.UserInfoEntity;

import java.util.List;

/**
 * A summary of one class: the course title and times, with the teacher and the summary points
 * joined under map.
 */
public class SummaryEntity {
    public String title;
    public String start_time;
    public String end_time;
    public Float offset;
    public MapBean map;

    public String getTitle() {
        return title;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public Float getOffset() {
        return offset;
    }

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {
        public UserInfoEntity userinfo;
        public List<SummaryDetail> summaryinfo;

        public UserInfoEntity getUserinfo() {
            return userinfo;
        }

        public List<SummaryDetail> getSummaryinfo() {
            return summaryinfo;
        }
    }
}
