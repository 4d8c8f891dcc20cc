/*
 * Goods detail that also carries the selling business's nickname, logo and description. Variants
 * come as Specification entries with price and integral_price as text. Attributes arrive both as
 * Classinetion name/value pairs and as the flat specifications_str.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class GoodsDetails {

    public List<String> img;
    public String       full_reduction;
    public String       nickname;
    public String       inventory;
    public String       name;
    public String       detail;
    public String       logo;
    public String       business_desc;

    /**
     * vip_discount is text, while is_vip is an int.
     */
    public String              vip_discount;
    public int          status;
    public String       specifications_str;
    public List<Classinetion> specifications;
    public int          s_id;
    public int          is_used;
    public int          good_id;
    public int          is_vip;
    public List<Specification> specifications_all;

    public class Specification {
        public int    id;
        public String specifications_name;
        public String price;
        public String integral_price;
    }

    public class Classinetion {
        public String specifications_name;
        public String specifications_value;
    }
}
