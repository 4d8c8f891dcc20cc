/*
 * One page of bill Detail rows, each holding add_time, change_amount and remark as strings.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class BillDetailsBean {

    /**
     * current_page : 1
     * data : [{"add_time":"2017-03-29","change_amount":"1.0","remark":"商家入账"},{"add_time":"2017-03-29","change_amount":"1.0","remark":"管理员入账"}]
     * last_page : 1
     * per_page : "10"
     * total : 2
     */

    public int    current_page;
    public List<Detail> data;
    public int    last_page;
    /**
     * All four paging counters are ints.
     */
    public int per_page;
    public int    total;

    public class Detail {
        /**
         * add_time : 2017-03-29
         * change_amount : 1.0
         * remark : 商家入账
         */

        public String add_time;
        public String change_amount;
        public String remark;
    }
}
