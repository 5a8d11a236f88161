/*
 * Holds a list of classes, typed by extending JsonListResult with UserClassEntity. Each class has
 * an int id, a title, start and end strings and a MapBean wrapping its MessageGroupEntity group.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;

/**
 * The classes a user has subscribed to or can pick (queryUserClass and the like), each with its
 * class group.
 */
public class UserClassListModel extends JsonListResult<UserClassListModel.UserClassEntity> {

    public static class UserClassEntity {
        /**
         * id is a primitive int, so an entry without an id reads 0.
         */
        public int id;
        public String title;
        public String start_time;
        public String end_time;
        public MapBean map;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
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
         * The getters return fields as stored, so reaching the group through
         * getMap().getGroupinfo() needs a null check at both steps.
         */
        public static class MapBean {
            public MessageGroupEntity groupinfo;

            public MessageGroupEntity getGroupinfo() {
                return groupinfo;
            }
        }
    }
}
