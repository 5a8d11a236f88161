package com.baidu.mapapi.search.core;

/**
 * Stand-in for the Baidu place search SDK (an outside service, not served). The outcome of a search.
 */
public class SearchResult {

    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND, NETWORK_ERROR, PERMISSION_UNFINISHED
    }
}
