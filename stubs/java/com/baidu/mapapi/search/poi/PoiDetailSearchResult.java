package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu place search SDK (an outside service, not served). The details of the places asked for.
 */
public class PoiDetailSearchResult extends SearchResult {

    private final List<PoiDetailInfo> details = new ArrayList<>();

    public List<PoiDetailInfo> getPoiDetailInfoList() {
        return details;
    }
}
