package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * The user's like records on one item (queryHistory): an empty list means not liked.
 */
public class LikeInfoModel extends JsonListResult<LikeInfoModel.LikeInfoEntity> {

    public static class LikeInfoEntity {
    }
}
