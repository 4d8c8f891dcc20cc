/*
 * Carries order-confirmation data: supplier groups in data, each listing its Goods in child with a
 * count and fee text, the delivery address in address_arr, and the order totals.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class AffirmOrderBean {

    public  List<Supplier>        data;
    public  AddressInfo           address_arr;
    /**
     * The money totals are strings, while vip_discount_fee is a double and is_vip an int, so
     * combining them needs conversion.
     */
    public  String                all_price;
    public  String                all_integral_price;
    public  String                distribution_fee;
    public  String                order_price;
    public  String                reduction ;
    public  int                    is_vip;
    public  double                 vip_discount_fee;

    @SuppressWarnings("unused")
    public class Supplier {
        public int         s_id;
        public String      nickname;
        public List<Goods> child;
        public int         count;
        public String      fee_txt;
        /**
         * Goods is a non-static inner class, so each instance needs an enclosing Supplier.
         */
        public class Goods {
            public int    good_id;
            public String name;
            public String img;
            public int    num;
            public String price;
            public String specifications_name;
            /**
             * integral_price is kept as text next to price.
             */
            public String integral_price;
        }
    }


    @SuppressWarnings("unused")
    public class AddressInfo {
        public int    address_id;
        public String express_name;
        public String express_phone;
        public String express_address;
    }
}
