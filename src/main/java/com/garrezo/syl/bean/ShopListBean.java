/*
 * Holds a list of ShopBean entries with contact strings and two int ids.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class ShopListBean {
    public List<ShopBean> result;

    public class ShopBean{
       public String logo;
       public String nickname;
       public String ad_phone;
       public String address;
       public int s_id;
       public int agid;
       public String present_phone;
       /**
        * ischecked starts false until set.
        */
       public boolean ischecked;//默认选中状态
    }
}
