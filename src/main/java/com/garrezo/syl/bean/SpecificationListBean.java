/*
 * Holds a list of its own inner SpecificationBean, which shadows the top-level SpecificationBean
 * inside this class and keeps price as a string.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class SpecificationListBean {

    public List<SpecificationBean> result;

    public class SpecificationBean {
        public int specifications_id;
        public int inventory;
        public String price;
        public String specifications_name;
    }
}
