package com.pelvelin.base_lib.model.base;

import java.util.List;

/**
 * An envelope whose data is a list of T (one page of a list endpoint).
 */
public class JsonListResult<T> extends JsonResult<List<T>> {

    @Override
    public List<T> getData() {
        return data;
    }
}
