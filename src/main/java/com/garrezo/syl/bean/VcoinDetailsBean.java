/*
 * Holds one item's name, a string integral_price, int counts, an image list and content.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class VcoinDetailsBean {

    public String name;
    public String integral_price;
    public int inventory;
    public List<String> images;
    public String content;
    public int sale_num;
    public int is_vcoin;
}
