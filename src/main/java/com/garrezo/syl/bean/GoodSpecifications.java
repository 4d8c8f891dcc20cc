/*
 * Goods name, image and s_id together with specifications_all, a list of Specification variants.
 * Each variant keeps price and original_price as text, and integral_price, inventory and
 * is_integral as ints.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class GoodSpecifications {

    public List<Specification> specifications_all;
    public String              img;
    public int                 s_id;
    public String              name;

    public class Specification {
        public int    id;
        public int    is_integral;
        public String specifications_name;
        public String price;
        public int    integral_price;
        public int    inventory;
        public String original_price;
    }
}
