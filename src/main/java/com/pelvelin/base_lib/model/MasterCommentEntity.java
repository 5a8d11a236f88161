package com.pelvelin.base_lib.model;

/**
 * A comment left on a course order.
 */
public class MasterCommentEntity {
}
