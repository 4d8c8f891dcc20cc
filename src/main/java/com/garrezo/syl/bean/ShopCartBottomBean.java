/*
 * Holds four amount strings, so any arithmetic needs parsing first.
 */
package com.garrezo.syl.bean;

public class ShopCartBottomBean {
    public String reduction;
    public String distribution_fee;
    public String all_integral_price;
    public String order_price;

}
