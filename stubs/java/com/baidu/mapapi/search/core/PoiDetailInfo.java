package com.baidu.mapapi.search.core;

/**
 * Stand-in for the Baidu place search SDK (an outside service, not served). The details of one place.
 */
public class PoiDetailInfo {

    public String uid;
    public String detailUrl;
}
