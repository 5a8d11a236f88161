package com.pelvelin.base_lib.model.personal;

/**
 * Posted after a comment is added on a dynamic's detail page, so its comment list reloads.
 */
public class RefreshDynamicDetailCommentListEvent {
}
