package com.pelvelin.base_lib.model.home;

import com.pelvelin.base_lib.model.base.JsonListResult;

/** One page of message groups. */
public class MessageGroupListModel extends JsonListResult<MessageGroupEntity> {
}
