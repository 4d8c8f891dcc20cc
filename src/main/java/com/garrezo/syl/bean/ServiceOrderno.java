/*
 * Wraps a single order_no string with no other state.
 */
package com.garrezo.syl.bean;

public class ServiceOrderno {
    public String order_no;//订单号
}
