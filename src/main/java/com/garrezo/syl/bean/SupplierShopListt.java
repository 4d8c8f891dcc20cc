/*
 * Same paging layout as SupplierShopList, with rows that add an int status and an integral_price
 * string.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class SupplierShopListt {

    public int total;
    public int per_page;
    public int current_page;
    public int last_page;
    public int from;
    public int to;
    public List<SupplierShop> data;

    /**
     * A separate inner class from SupplierShopList.SupplierShop despite the same name, so the two
     * types are not interchangeable.
     */
    public class SupplierShop{
        public int good_id;
        public String name;
        public String img;
        public int status;
        public String inventory;
        public String price;
        public String integral_price;
        public int specifications_id;
        public String specifications_name;
        public String specifications_name_all;
        public int sale_num;
    }
}
