/*
 * Holds the country list as nested levels, location to countries to states to cities to regions,
 * each level a list of named beans. Reaching one region name walks all four lists, for example
 * getLocation().getCountryRegion().get(0).getState().get(0).getCity().get(0).getRegion().get(0).getName().
 */
package com.pelvelin.base_lib.model.cityselect;

import java.util.List;

/**
 * The bundled list of countries with their states, cities and regions.
 */
public class CityModel {

    public LocationBean location;

    public LocationBean getLocation() {
        return location;
    }

    public static class LocationBean {

        /**
         * Any level the data leaves out is a null list rather than an empty one, so walkers check
         * each list before indexing it.
         */
        public List<CountryRegionBean> countryRegion;

        public List<CountryRegionBean> getCountryRegion() {
            return countryRegion;
        }

        public static class CountryRegionBean {

            public String name;
            public List<StateBean> state;

            public String getName() {
                return name;
            }

            public List<StateBean> getState() {
                return state;
            }

            public static class StateBean {

                public String name;
                public List<CityBean> city;

                public String getName() {
                    return name;
                }

                public List<CityBean> getCity() {
                    return city;
                }

                public static class CityBean {

                    public String name;
                    public List<RegionBean> region;

                    public String getName() {
                        return name;
                    }

                    public List<RegionBean> getRegion() {
                        return region;
                    }

                    /**
                     * RegionBean is the deepest level and carries only a name.
                     */
                    public static class RegionBean {

                        public String name;

                        public String getName() {
                            return name;
                        }
                    }
                }
            }
        }
    }
}
