package com.garrezo.syl.bean;

import java.util.List;

public class ShopListBean {
    public List<ShopBean> result;

    public List<ShopBean> getStore_list() {
        return result;
    }

    public class ShopBean{
       public String logo;
       public String nickname;
       public String ad_phone;
       public String address;
       public int s_id;
       public int agid;
       public String present_phone;
       /**
        * On each new ShopBean this starts false.
        */
       public boolean ischecked;//默认选中状态

       public String getId() {
           return String.valueOf(s_id);
       }

       public String getStore_name() {
           return nickname;
       }

       /**
        * "1" while ischecked is set, else "0".
        */
       public String getIs_choose_shop() {
           return ischecked ? "1" : "0";
       }

       public void setIs_choose_shop(String is_choose_shop) {
           ischecked = "1".equals(is_choose_shop);
       }
    }
}
