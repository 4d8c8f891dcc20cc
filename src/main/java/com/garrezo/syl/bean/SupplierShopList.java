/*
 * Holds paging counters and a list of SupplierShop rows with id, name, image, stock, price and
 * specification fields.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class SupplierShopList {

    public int total;
    public int per_page;
    public int current_page;
    public int last_page;
    public int from;
    public int to;
    public List<SupplierShop> data;

    /**
     * inventory and price are strings while sale_num is an int.
     */
    public class SupplierShop{
        public int good_id;
        public String name;
        public String img;
        public String inventory;
        public String price;
        public int specifications_id;
        public String specifications_name;
        public String specifications_name_all;
        public int sale_num;
    }
}
