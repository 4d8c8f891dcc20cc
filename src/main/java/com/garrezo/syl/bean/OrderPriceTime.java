/*
 * Holds a long add_time, string price totals and an int surplus_time.
 */
package com.garrezo.syl.bean;

public class OrderPriceTime {

    public long add_time;
    public String total_price;
    public int surplus_time;//剩余时间
    public String total_integral_price;
}
