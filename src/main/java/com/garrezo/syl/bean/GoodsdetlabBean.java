/*
 * Serializable specification name/value pair; the no-argument constructor leaves both fields null,
 * and the other constructor sets both.
 */
package com.garrezo.syl.bean;

import java.io.Serializable;

public class GoodsdetlabBean implements Serializable {
    public String specifications_name;
    public String specifications_value;

    public GoodsdetlabBean() {

    }
    public GoodsdetlabBean(String specifications_name, String specifications_value) {
        this.specifications_name = specifications_name;
        this.specifications_value = specifications_value;
    }
}
