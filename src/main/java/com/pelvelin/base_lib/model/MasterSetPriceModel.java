package com.pelvelin.base_lib.model;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * Backend answer with a list of courses on sale.
 */
public class MasterSetPriceModel extends JsonListResult<MasterSetPriceEntity> {
}
