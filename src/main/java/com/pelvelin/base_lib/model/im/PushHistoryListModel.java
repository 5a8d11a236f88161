/*
 * Each page item is one pushed message with two kind fields, a title and body text, plus an
 * optional MapBean holding the class it refers to. Readers go item, then getMap, then
 * getMasterAppointmentEntity, and either step may give null.
 */
package com.pelvelin.base_lib.model.im;

import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

/** One page of pushed messages of a kind. */
public class PushHistoryListModel extends JsonListResult<PushHistoryListModel.PushHistoryEntity> {
    /** A pushed message: its kind, title and text. */
    public static class PushHistoryEntity {
        public String type;
        /**
         * A second kind field beside type; both are kept as strings.
         */
        public String opera_type;
        public String title;
        /**
         * The body text lives in context, not in a field named content.
         */
        public String context;
        public MapBean map;

        public String getType() {
            return type;
        }

        public String getOpera_type() {
            return opera_type;
        }

        public String getTitle() {
            return title;
        }

        public String getContext() {
            return context;
        }

        public MapBean getMap() {
            return map;
        }

        /** The class the message is about. */
        public static class MapBean {
            public MasterAppointmentEntity masterAppointmentEntity;

            public MasterAppointmentEntity getMasterAppointmentEntity() {
                return masterAppointmentEntity;
            }
        }
    }
}
