/*
 * One page of City entries, each an agid with a city name, plus the paging fields shown in the
 * sample above.
 */
package com.garrezo.syl.bean;

import java.io.Serializable;
import java.util.List;

public class AgencyBean {

    /**
     * current_page : 1
     * data : [{"agid":1,"city":"北京"}]
     * from : 1
     * last_page : 2
     * per_page : 15
     * to : 1
     * total : 2
     */

    public int              current_page;
    public int              from;
    public int              last_page;
    /**
     * per_page is a String here, while the other paging counters are ints.
     */
    public String           per_page;
    public int              to;
    public int              total;
    public List<City> data;

    public class City implements Serializable{
        /**
         * agid : 1
         * city : 北京
         */

        @SuppressWarnings("unused")
        public int agid;
        public String city;
    }
}
