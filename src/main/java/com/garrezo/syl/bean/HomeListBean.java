/*
 * One page of HomeGoodsBean rows with paging counters; all paging fields, including per_page, are
 * ints.
 */
package com.garrezo.syl.bean;

import java.util.List;

@SuppressWarnings("unused")
public class HomeListBean {

    public int             current_page;
    public int             from;
    public int             last_page;
    public int        per_page;
    public int             to;
    public int             total;
    public List<HomeGoodsBean> data;

    /**
     * Each row carries goods and supplier ids, a name, inventory and price as text, an image, and
     * specification fields.
     */
    public class HomeGoodsBean {

        public int    good_id;
        public int    s_id;
        public String name;
        public String inventory;
        public String price;
        public String img;
        public int specifications_id;
        public int    is_specifications;
        public int    status;
        public String specifications_name;
        public int cate_id;
        public String s_nickname;
        public String specifications_name_all;
    }
}
