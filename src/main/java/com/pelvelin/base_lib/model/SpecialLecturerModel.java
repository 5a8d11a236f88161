package com.pelvelin.base_lib.model;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * Backend answer with the time slots a special lecturer has set.
 */
public class SpecialLecturerModel extends JsonListResult<SpecialLecturerModel.SpecialLecturerEntity> {

    public static class SpecialLecturerEntity {

        public String start_class_time;

        public String getStart_class_time() {
            return start_class_time;
        }
    }
}
