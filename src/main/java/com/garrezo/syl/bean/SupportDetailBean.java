/*
 * Holds paging counters and a list of DetailBean rows, each with a time, a status name, an int
 * status and an amount string.
 */
package com.garrezo.syl.bean;

import java.util.List;

/**
 * 申请补贴记录
 */
public class SupportDetailBean {
    public int total;
    public int per_page;
    public int current_page;
    public int last_page;

    public List<DetailBean> data;

    public class DetailBean{
        public String add_time;
        public String status_name;
        public int status;
        public String apply_money;
    }
}
