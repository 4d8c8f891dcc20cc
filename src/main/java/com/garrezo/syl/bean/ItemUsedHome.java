/*
 * Holds paging counters, the from and to positions, and a list of ItemUse rows.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class ItemUsedHome {
    public int total;
    public int per_page;
    public int current_page;
    public int last_page;
    public int from;
    public int to;
    public List<ItemUse> data;

    /**
     * Inner, not static, so each ItemUse is tied to an enclosing ItemUsedHome; inventory and price
     * are strings while status and cate_id are ints.
     */
    public class ItemUse{
        public int good_id;
        public String name;
        public String inventory;
        public String img;
        public String price;
        public int status;
        public int cate_id;

        public int is_specifications;
        public int specifications_id;
        public String specifications_name;
        public String specifications_name_all;

    }
}
