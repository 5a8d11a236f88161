package com.baidu.mapapi.search.poi;

/**
 * Stand-in for the Baidu place search SDK (an outside service, not served). A keyword search in a city.
 */
public class PoiCitySearchOption {

    public String city;
    public String keyword;
    public boolean cityLimit = true;
    public int pageCapacity = 10;
    public int pageNum;

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiCitySearchOption cityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
        return this;
    }

    public PoiCitySearchOption pageCapacity(int pageCapacity) {
        this.pageCapacity = pageCapacity;
        return this;
    }

    public PoiCitySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }
}
