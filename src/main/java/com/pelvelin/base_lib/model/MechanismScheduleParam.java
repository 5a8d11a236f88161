/*
 * Describes one course-table cell through a type string, start and end time strings and three
 * slots, one per class kind, whose types mirror the lists of MechanismScheduleModel.
 */
package com.pelvelin.base_lib.model;

import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

/**
 * One cell of a mechanism's course table: a single, open or private class and its times.
 */
public class MechanismScheduleParam {

    /**
     * Nothing here ties type to the slots: setting type does not clear or fill any of the three
     * info fields, so callers keep them consistent themselves.
     */
    public String type;
    /**
     * Times stay as strings; no parsing or ordering check happens here, so an end before the start
     * is stored as given.
     */
    public String start_time;
    public String end_time;
    public MasterAppointmentEntity single_class_info;
    public MasterAppointmentEntity open_class_info;
    public AppointmentinfoBean private_education_info;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public MasterAppointmentEntity getSingle_class_info() {
        return single_class_info;
    }

    public void setSingle_class_info(MasterAppointmentEntity single_class_info) {
        this.single_class_info = single_class_info;
    }

    public MasterAppointmentEntity getOpen_class_info() {
        return open_class_info;
    }

    public void setOpen_class_info(MasterAppointmentEntity open_class_info) {
        this.open_class_info = open_class_info;
    }

    public AppointmentinfoBean getPrivate_education_info() {
        return private_education_info;
    }

    public void setPrivate_education_info(AppointmentinfoBean private_education_info) {
        this.private_education_info = private_education_info;
    }
}
