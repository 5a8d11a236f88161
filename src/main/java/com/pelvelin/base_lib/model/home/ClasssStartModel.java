package com.pelvelin.base_lib.model.home;

import com.pelvelin.base_lib.model.base.JsonResult;

/** The answer to starting or ending a class. */
public class ClasssStartModel extends JsonResult<ClasssStartModel.ClassStartEntity> {
    /** The class whose status changed. */
    public static class ClassStartEntity {
        public int id;

        public int getId() {
            return id;
        }
    }
}
