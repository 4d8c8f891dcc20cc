/*
 * Holds a reply with code, status and msg around a HomeCartBean result, which lists Supplier
 * entries, each with fee lists and a child list of Goods.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class ShopCart {

    public int code;
    public boolean status;
    public String msg;
    public HomeCartBean result;

    /**
     * Every nested class here is inner, not static, so creating a Supplier or Goods needs the
     * chain of enclosing instances above it.
     */
    public class HomeCartBean{
        public List<Supplier> data;
        public int s_id;
        public int is_go;
        public String delivery_txt;
        public String delivery_price;
        public String delivery_supplier;

        public class Supplier{
            public int s_id;
            public String nickname;
            public int is_clear;
            public int is_can_checked;
            public String distribution_fee;
            /**
             * fee_arr and full_reduction_arr share the Fee type, each entry holding a txt string
             * and an is_go int.
             */
            public List<Fee> fee_arr;
            public List<Fee> full_reduction_arr;
            /**
             * A double, while distribution_fee above is a string.
             */
            public double distribution_fee_price;


            public List<Goods> child;

            public class Fee{
               public String txt;
               public int is_go;
            }

            public class Goods{
                public int shop_id;
                public int good_id;
                public int cate_id;
                public int status;
                public String price;
                public int num;
                public String img;
                public String name;
                public String specifications_name;
                public int is_checked;
                public String integral_price;
            }
        }

    }

}
