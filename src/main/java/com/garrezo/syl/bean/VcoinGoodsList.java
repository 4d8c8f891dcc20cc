/*
 * Holds paging counters and a list of VcionGoods rows.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class VcoinGoodsList {

    public int total;
    public int per_page;
    public int current_page;
    public int last_page;
    public int from;
    public int to;
    public List<VcionGoods> data;


    public class VcionGoods{
        public int good_id;
        public int sale_num;
        public String name;
        /**
         * images is a single string here, not a list as in VcoinDetailsBean.
         */
        public String images;
        public String integral_price;
    }

}
