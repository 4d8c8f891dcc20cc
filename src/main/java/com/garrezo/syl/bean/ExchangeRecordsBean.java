/*
 * One page of ExchangeOrder records with paging counters. Each record is Serializable and holds
 * order_no, add_time, the goods name, an image path and an int count.
 */
package com.garrezo.syl.bean;

import java.io.Serializable;
import java.util.List;

public class ExchangeRecordsBean {

    /**
     * current_page : 1
     * data : [{"order_no":"20170223155700684414","add_time":"02.23","good_name":"码不得了1","total_integral_price":"300.00","count":1,"good_img":"uploads/6a382b9da5f5653d2b7df587c05821bdTmp.png"}]
     * last_page : 1
     * per_page : "10"
     * total : 1
     */

    public int                   current_page;
    public int                   last_page;
    /**
     * per_page is an int, while the sample above shows it quoted.
     */
    public int                   per_page;
    public int                   total;
    public List<ExchangeOrder> data;

    @SuppressWarnings("unused")
    public class ExchangeOrder implements Serializable {
        /**
         * order_no : 20170223155700684414
         * add_time : 02.23
         * good_name : 码不得了1
         * total_integral_price : 300.00
         * count : 1
         * good_img : uploads/6a382b9da5f5653d2b7df587c05821bdTmp.png
         */

        public String order_no;
        public String add_time;
        public String good_name;
        /**
         * The integral total arrives as text with two decimals, such as "300.00".
         */
        public String total_integral_price;
        public int    count;
        public String good_img;
    }
}
