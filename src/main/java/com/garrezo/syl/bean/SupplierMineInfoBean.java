/*
 * Holds an int s_id and four profile strings.
 */
package com.garrezo.syl.bean;

public class SupplierMineInfoBean {
    public int s_id;
    public String logo;
    public String mobile;
    public String nickname;
    public String business_desc;
}
