/*
 * Nests the cart response three levels deep. result is a HomeCartBean holding Supplier groups, and
 * each group lists its Good lines in child plus Fee lists for delivery fees and full reductions.
 * CartListChildClickListener casts its rows to Good to read name.
 */
package com.garrezo.syl.bean;

import java.util.List;

@SuppressWarnings("unused")
public class HomeCartListBean {

    public int            code;
    public String         msg;
    public HomeCartBean result;
    public boolean        status;

    /**
     * All nested classes are non-static inner classes, so a Good needs an enclosing Supplier,
     * which needs a HomeCartBean.
     */
    public class HomeCartBean {

        public List<Supplier> data;
        public int       is_go;
        public int       s_id;
        public String          delivery_supplier;
        public String          delivery_txt;

        public class Supplier {

            public String        nickname;
            public int           s_id;
            public String        distribution_fee;
            public int           is_clear;
            /**
             * distribution_fee is text, while distribution_fee_price is an int.
             */
            public int           distribution_fee_price;
            public int           is_can_checked;
            public List<Fee> fee_arr;
            public List<Fee> full_reduction_arr;
            public List<Good> child;

            public class Fee {
                /** 1、可用 0不可用*/
                public int    is_go;
                /** 文本*/
                public String txt;
            }

            public class Good {
                public int    good_id;
                public int    cate_id;
                public String img;
                public int    num;
                public String integral_price;
                public String price;
                /**
                 * is_checked and status are int flags, not booleans.
                 */
                public int    is_checked;
                public String specifications_name;
                public String name;
                public int    status;
                public int    shop_id;
            }
        }
    }
}
