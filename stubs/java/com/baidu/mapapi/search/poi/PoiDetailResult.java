package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu place search SDK (an outside service, not served). The details of a place (older form).
 */
public class PoiDetailResult extends SearchResult {

    public String detailUrl;

    public String getDetailUrl() {
        return detailUrl;
    }
}
