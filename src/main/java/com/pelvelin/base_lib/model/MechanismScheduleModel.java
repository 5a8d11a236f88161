/*
 * Carries a mechanism's schedule as a single entity inside the JsonResult envelope, with the three
 * class kinds in three separate lists.
 */
package com.pelvelin.base_lib.model;

import com.pelvelin.base_lib.model.base.JsonResult;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import java.util.List;

/**
 * Backend answer with a mechanism's schedule: single, open and private classes.
 */
public class MechanismScheduleModel extends JsonResult<MechanismScheduleModel.MechanismScheduleEntity> {

    public static class MechanismScheduleEntity {

        /**
         * Single and open classes share the MasterAppointmentEntity type while private classes use
         * AppointmentinfoBean, the same split MechanismScheduleParam keeps; any list the answer
         * omits stays null, not empty.
         */
        public List<MasterAppointmentEntity> single_class_info;
        public List<MasterAppointmentEntity> open_class_info;
        public List<AppointmentinfoBean> private_education_info;

        public List<MasterAppointmentEntity> getSingle_class_info() {
            return single_class_info;
        }

        public List<MasterAppointmentEntity> getOpen_class_info() {
            return open_class_info;
        }

        public List<AppointmentinfoBean> getPrivate_education_info() {
            return private_education_info;
        }
    }
}
