package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.MyCytaLiaModel;

import java.util.Date;

/**
 * What a class-arranging or booking screen starts from: the day, the teacher and institution, or
 * the study card to book with.
 */
public class ClassArrageBean {
    public String user_id;
    public Date date;
    public String mechanism_id;
    public String masterType;
    public String language;
    public Boolean isMechanism;
    public MyCytaLiaModel.MyCytaLiaEntity cytaLiaEntity;

    public ClassArrageBean() {
    }

    public ClassArrageBean(String user_id, Date date, String mechanism_id, String masterType, String language, Boolean isMechanism) {
        this.user_id = user_id;
        this.date = date;
        this.mechanism_id = mechanism_id;
        this.masterType = masterType;
        this.language = language;
        this.isMechanism = isMechanism;
    }

    public ClassArrageBean(MyCytaLiaModel.MyCytaLiaEntity cytaLiaEntity, Date date) {
        this.cytaLiaEntity = cytaLiaEntity;
        this.date = date;
    }
}
