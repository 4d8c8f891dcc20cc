/*
 * Serializable holder of one specification with a double price and an int inventory.
 */
package com.garrezo.syl.bean;

import java.io.Serializable;

public class SpecificationBean implements Serializable {
    public double price;
    public int inventory;
    public String specifications_name;
    public int is_integral;
    public int specifications_id;
    public SpecificationBean(){

    }
    /**
     * Parameters run name, is_integral, price, inventory; specifications_id stays 0.
     */
    public SpecificationBean(String name,int is_integral,double price,int inventory){
        this.specifications_name=name;
        this.is_integral=is_integral;
        this.price=price;
        this.inventory=inventory;
    }


}
