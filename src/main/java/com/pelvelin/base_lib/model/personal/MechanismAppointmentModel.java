/*
 * Describes a list of institution courses as plain data. JsonListResult is typed to the nested
 * entity, and each entity carries course fields plus a map of joined records: the user, a list of
 * teacher infos and the selling mechanism. Nothing here computes or validates. Getters hand back
 * the public fields as they are, so reading a field or calling its getter gives the same value.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.MasterinfoBean;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.base.JsonListResult;

import java.util.List;

/**
 * Courses an institution has on sale (queryMechanismAppointmentList, queryMasterAppointmentsById).
 */
public class MechanismAppointmentModel extends JsonListResult<MechanismAppointmentModel.MechanismAppointmentEntity> {

    /**
     * Identifiers have mixed types: id, mechanism_id and master_set_price_id are Strings, while
     * master_id and group_id are ints. Compare each in its own type, and note that an absent int
     * reads 0, which looks like a real id of 0.
     */
    public static class MechanismAppointmentEntity {
        public String id;
        public String title;
        public String cover;
        public String language;
        public String teach_language;
        public String teach_program;
        public String type;
        /**
         * amout and discount_amout are kept as text, so parse them before any arithmetic and
         * expect null when a field is unset.
         */
        public String amout;
        public String discount_amout;
        public String introduction_content;
        public String introduction_cover;
        public String mechanism_id;
        public String master_set_price_id;
        public int master_id;
        public int group_id;
        public int connect_peoplenum;
        /**
         * Start and end times are raw strings, and this class neither parses them nor checks that
         * start comes before end.
         */
        public String start_time;
        public String end_time;
        public MapBean map;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getLanguage() {
            return language;
        }

        public String getTeach_language() {
            return teach_language;
        }

        public String getTeach_program() {
            return teach_program;
        }

        public String getType() {
            return type;
        }

        public String getAmout() {
            return amout;
        }

        public String getDiscount_amout() {
            return discount_amout;
        }

        public String getIntroduction_content() {
            return introduction_content;
        }

        public String getIntroduction_cover() {
            return introduction_cover;
        }

        public String getMechanism_id() {
            return mechanism_id;
        }

        public String getMaster_set_price_id() {
            return master_set_price_id;
        }

        public int getMaster_id() {
            return master_id;
        }

        public int getGroup_id() {
            return group_id;
        }

        public int getConnect_peoplenum() {
            return connect_peoplenum;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public MapBean getMap() {
            return map;
        }

        /**
         * Every member of this holder may be null, including masterinfo itself, so a missing list
         * and an empty list are different states.
         */
        public static class MapBean {
            public UserInfoEntity userinfo;
            public List<MasterinfoBean> masterinfo;

            public UserInfoEntity getUserinfo() {
                return userinfo;
            }

            public List<MasterinfoBean> getMasterinfo() {
                return masterinfo;
            }

            /** The mechanism that sells the course. */
            public MasterMechanismModel.MasterMechanismEntity masterMechanismEntity;

            public MasterMechanismModel.MasterMechanismEntity getMasterMechanismEntity() {
                return masterMechanismEntity;
            }
        }
    }
}
