/*
 * Models one page of the user's appointment orders as a JsonListResult of
 * MineUserAppointmentOrderEntity. Each order carries its own ids, timing and status, and its
 * MapBean joins in the booked MasterAppointmentEntity, the mechanism entry from
 * MasterMechanismModel and a list of MasterCommentEntity. Every member is a public field with a
 * getter and no logic.
 */
package com.pelvelin.base_lib.model.order;

import com.pelvelin.base_lib.model.MasterCommentEntity;
import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import java.util.List;

/** One page of the user's appointment orders. */
public class MineUserAppointmentOrderModel extends JsonListResult<MineUserAppointmentOrderModel.MineUserAppointmentOrderEntity> {
    /** An appointment order. */
    public static class MineUserAppointmentOrderEntity {
        /**
         * id and appointment_id are strings while mechanism_id is an int, so comparing them with
         * ids from other models may need a conversion.
         */
        public String id;
        public String appointment_id;
        public int mechanism_id;
        public String start_time;
        /**
         * offset is an int here, while MasterAppointmentEntity keeps its offset as a Float.
         */
        public int offset;
        public String create_time;
        public int status;
        public MapBean map;

        public String getId() {
            return id;
        }

        public String getAppointment_id() {
            return appointment_id;
        }

        public int getMechanism_id() {
            return mechanism_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public int getOffset() {
            return offset;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getStatus() {
            return status;
        }

        public MapBean getMap() {
            return map;
        }

        /** The class, its mechanism and its comments. */
        public static class MapBean {
            public MasterAppointmentEntity masterAppointmentEntity;
            public MasterMechanismModel.MasterMechanismEntity masterMechanismEntity;
            /**
             * May be null or empty; nothing here supplies a default list.
             */
            public List<MasterCommentEntity> masterCommentEntities;

            public MasterAppointmentEntity getMasterAppointmentEntity() {
                return masterAppointmentEntity;
            }

            public MasterMechanismModel.MasterMechanismEntity getMasterMechanismEntity() {
                return masterMechanismEntity;
            }

            public List<MasterCommentEntity> getMasterCommentEntities() {
                return masterCommentEntities;
            }
        }
    }
}
