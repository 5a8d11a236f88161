package com.pelvelin.base_lib.model.home;

import com.pelvelin.base_lib.model.base.JsonResult;

/** The answer to creating a message group. */
public class InsertMessageGroupResultModel extends JsonResult<InsertMessageGroupResultModel.ResultEntity> {
    /** The created group. */
    public static class ResultEntity {
    }
}
