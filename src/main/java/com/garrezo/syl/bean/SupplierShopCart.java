/*
 * Holds totals and flags, including a double is_delivery_price and an int count, plus a list of
 * Good rows.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class SupplierShopCart {
    public String txt;
    public String money;
    public int is_delivery;
    public int count;
    public double is_delivery_price;

    public int integral_money;//存放总积分，抵扣的运费


    public List<Good> data;

    /**
     * Here integral_price is an int, whereas ShopCart's Goods keeps it as a string.
     */
    public class Good{
        public int good_id;
        public int shop_id;
        public String price;
        public int num;
        public int integral_price;
        public String img;
        public String name;
        public String specifications_name;
    }
}
