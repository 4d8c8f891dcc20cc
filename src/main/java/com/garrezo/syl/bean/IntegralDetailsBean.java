/*
 * Holds paging counters and a list of detail rows; money is a string, so callers parse it before
 * doing arithmetic.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class IntegralDetailsBean {

    public int total;
    public int per_page;
    public int current_page;
    public int last_page;
    public List<IntegralDetail> data;

    public class IntegralDetail{
        public int id;
        public String mark;
        public String money;
        public String add_time;
        public String order_no;
    }
}
