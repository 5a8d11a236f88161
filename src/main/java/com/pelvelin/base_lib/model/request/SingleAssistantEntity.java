package com.pelvelin.base_lib.model.request;

/**
 * The form of a single assistant appointment: its language and teacher type.
 */
public class SingleAssistantEntity {

    public String language;
    public String master_type;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMaster_type(String master_type) {
        this.master_type = master_type;
    }
}
