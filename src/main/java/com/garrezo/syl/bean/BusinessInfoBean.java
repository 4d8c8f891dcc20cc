/*
 * Serializable profile of a business account with contact details, a logo, an int is_vip and
 * save_money as text. business_list holds Shop entries, each with a boolean ischecked.
 */
package com.garrezo.syl.bean;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public class BusinessInfoBean implements Serializable{

    public String nickname;
    public String mobile;
    public String logo;
    public int    is_vip;
    public String     save_money;
    public List<Shop> business_list;

    public class Shop implements Serializable{

        public String  mobile;
        public int     bid;
        public String  nickname;
        public boolean ischecked;
        public String  logo;
    }
}
