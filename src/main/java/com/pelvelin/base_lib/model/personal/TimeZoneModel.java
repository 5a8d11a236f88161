package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.TimezoneBean;
import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * The time zones a user can pick (queryTimeZones).
 */
public class TimeZoneModel extends JsonListResult<TimezoneBean> {
}
