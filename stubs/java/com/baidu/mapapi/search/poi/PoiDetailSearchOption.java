package com.baidu.mapapi.search.poi;

/**
 * Stand-in for the Baidu place search SDK (an outside service, not served). A details search by place ids.
 */
public class PoiDetailSearchOption {

    public String poiUids;

    public PoiDetailSearchOption poiUids(String poiUids) {
        this.poiUids = poiUids;
        return this;
    }
}
