/*
 * Holds data, a list of ShopBean entries with mobile, bid, nickname, logo and a boolean ischecked;
 * only the entries are Serializable.
 */
package com.garrezo.syl.bean;

import java.io.Serializable;
import java.util.List;

public class ChooseShopBean {

    public List<ShopBean> data;

    @SuppressWarnings("unused")
    public class ShopBean implements Serializable {
        public String  mobile;
        public int     bid;
        public String  nickname;
        public boolean ischecked;
        public String  logo;
    }
}
