/*
 * Holds a boolean status with message, money, order and time strings.
 */
package com.garrezo.syl.bean;

public class PayResultBean {

    public boolean status;
    public String msg;
    public String money;
    public String order_no;
    public String pay_name;
    public String add_time;
}
