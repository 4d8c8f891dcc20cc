/*
 * Response with msg, code and status around a Deliveryfee result. Its three amounts are strings
 * such as "5.00", so they must be parsed before any arithmetic.
 */
package com.garrezo.syl.bean;

public class DeliveryfeeDetailBean {

    /**
     * msg : success
     * result : {"initial_delivery_price":"5.00","full_distribution":"20.00","distribution_fee":"1.00"}
     * code : 200
     * status : true
     */

    public String      msg;
    public Deliveryfee result;
    public int         code;
    public boolean     status;

    public class Deliveryfee {
        /**
         * initial_delivery_price : 5.00
         * full_distribution : 20.00
         * distribution_fee : 1.00
         */

        public String initial_delivery_price;
        public String full_distribution;
        public String distribution_fee;
    }
}
