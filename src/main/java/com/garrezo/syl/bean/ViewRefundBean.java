/*
 * Holds one refund's strings and its int refund_status, plus an img_data string list and a
 * good_data list of RefundGoods rows.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class ViewRefundBean {

    public String order_no;
    public String refund_order_id;
    public String refund_no;
    public int refund_status;
    public String status_name;
    public String money;
    public String refund_reason;
    public String refund_money;
    public String refund_instructions;
    /**
     * A single string, kept alongside the img_data list.
     */
    public String refund_img;
    public String add_time;

    public List<String> img_data;
    public List<RefundGoods> good_data;

    public class RefundGoods{
        public String good_img;
        public String good_name;
        public int num;
        public String price;
        public String specifications_name;
        public String total_price;
    }
}
