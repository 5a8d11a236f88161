package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * One page of message history records (message/history/queryListPage).
 */
public class HistoryListModel extends JsonListResult<Object> {
}
