/*
 * One page of Goods rows for a listing. Each row holds ids, a name, inventory and price as text,
 * an image, and specification fields.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class GoodsList {

    /**
     * current_page is package-private, unlike the other paging fields.
     */
    int                        current_page;
    public List<Goods> data;
    public int                 from;
    public int                 last_page;
    public int                 per_page;
    public int                 to;
    public int                 total;

    @SuppressWarnings("unused")
    public class Goods {
        public int    good_id;
        public String name;
        public String inventory;
        public String price;
        public String img;
        public int    specifications_id;
        public int    is_specifications;
        public int    status;
        public int    s_id;
        public int    cate_id;
        public String specifications_name;
        public String s_nickname;
        /**
         * specifications_name_all is a separate text field from specifications_name.
         */
        public String specifications_name_all;
    }
}
