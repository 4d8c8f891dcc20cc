/*
 * Holds one order's strings, ids and status ints plus a goods_data list; both this class and the
 * inner Goods are Serializable, so the whole object graph can be written out together.
 */
package com.garrezo.syl.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable {
    public String order_no;
    public String address_details;
    public String nickname;
    public int s_id;
    public List<Goods> goods_data;
    public String all_price;
    public String road_fee;
    public String preferential_price;
    public String total_price;
    public String status_name;
    public String pay_no;
    public int status;
    public int refund_status;
    public String add_time;
    public String call_phone;
    public String express_name;
    public String express_phone;
    public String lat;
    public String lng;
    public int surplus_time;
    public String pay_type_name;
    public int pay_type;
    public int is_vip;
    public double vip_discount_fee;

    /**
     * Inner, not static: serializing a Goods also writes its enclosing OrderDetailBean through the
     * hidden outer reference, and a Goods can only be created from an OrderDetailBean instance.
     */
    public class  Goods implements Serializable{
        public int good_id;
        public String good_name;
        public String good_img;
        public String specifications_name;
        public String price;
        public int num;
        public String total_price;
        public String integral_price;
        public int id;//商品id
        public String total_integral_price;


        /**
         * isMore and isCheck are plain booleans that start false until set.
         */
        public boolean isMore;
        public boolean isCheck;//退款商品选中
    }
}
