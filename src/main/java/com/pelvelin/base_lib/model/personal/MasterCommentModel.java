package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * One page of comments on a teacher or a course (queryMasterComments and the like).
 */
public class MasterCommentModel extends JsonListResult<CommentEntity> {
}
