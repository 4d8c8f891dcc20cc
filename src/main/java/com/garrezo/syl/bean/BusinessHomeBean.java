/*
 * One page of supplier cards for a home listing. data holds SupplierGoods entries with the
 * supplier's name, a logo path, and delivery amounts kept as text, plus full_reduction labels and
 * distance. Paging counters sit alongside the list.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class BusinessHomeBean {

    /**
     * current_page : 1
     * data : [{"s_id":1,"nickname":"用户2","full_distribution":"303.00","full_reduction":["满50减15","满100减20","满200减30"],"distribution_fee":"9.00","logo":"uploads/72bf735b94f13187432e1e4c4a9f6c80.jpg","id":1,"initial_delivery_price":"5.00","sale_num":"0","distance":"0.0m"}]
     * from : 1
     * last_page : 1
     * per_page : "10"
     * to : 1
     * total : 1
     */

    public int             current_page;
    public int             from;
    public int             last_page;
    /**
     * per_page is a String here, while the other paging counters are ints.
     */
    public String          per_page;
    public int             to;
    public int             total;
    public List<SupplierGoods> data;

    @SuppressWarnings("unused")
    public class SupplierGoods {
        /**
         * s_id : 1
         * nickname : 用户2
         * full_distribution : 303.00
         * full_reduction : ["满50减15","满100减20","满200减30"]
         * distribution_fee : 9.00
         * logo : uploads/72bf735b94f13187432e1e4c4a9f6c80.jpg
         * id : 1
         * initial_delivery_price : 5.00
         * sale_num : 0
         * distance : 0.0m
         */

        public int          id;
        public String       nickname;
        public String       full_distribution;
        /**
         * Each entry is a ready-made display label for one reduction tier, such as the three in
         * the sample.
         */
        public List<String> full_reduction;
        public String       distribution_fee;
        /**
         * logo holds a relative path beginning "uploads/", as in the sample, not a full URL.
         */
        public String       logo;
        public String       initial_delivery_price;
        public String       sale_num;
        /**
         * sale_num and distance are text, and distance includes its unit, as in "0.0m".
         */
        public String       distance;
    }
}
