/*
 * Holds paging fields and a list of StoreBean entries; per_page is a string here while the other
 * counters are ints.
 */
package com.garrezo.syl.bean;

import java.io.Serializable;
import java.util.List;

public class StoreListBean {
   public int total;
   public String per_page;
   public int current_page;
   public int last_page;
   public int from;
   public int to;
   public List<StoreBean> data;

   /**
    * Coordinates and distance are strings; cureent and ischeck are booleans that start false.
    */
   public class StoreBean implements Serializable {
       public int s_id;
       public int  agid;
       public String nickname;
       public String address;
       public String city;
       public String lng;
       public String lat;
       public String distance;
       public boolean cureent;
       public boolean ischeck;
   }

}
