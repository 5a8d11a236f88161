package com.pelvelin.base_lib.model.home;

import com.pelvelin.base_lib.model.base.JsonListResult;

/** One page of the recordings of a message group. */
public class GroupRecordingModel extends JsonListResult<Object> {
}
