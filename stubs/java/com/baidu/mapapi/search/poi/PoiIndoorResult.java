package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu place search SDK (an outside service, not served). Indoor places found.
 */
public class PoiIndoorResult extends SearchResult {
}
