package com.pelvelin.base_lib.model.dynamic;

import com.pelvelin.base_lib.model.base.JsonListResult;

/** One page of the share history of a note. */
public class ShareHistoryListModel extends JsonListResult<Object> {
}
