/*
 * Holds paging counters and a list of order summaries, each with its own goods_data list whose
 * entries carry only an image string.
 */
package com.garrezo.syl.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListBean {

   public  int total;
   public  int per_page;
   public  int current_page;
   public  int last_page;
   public List<Goods> data;


   public class  Goods implements Serializable{
       public String order_no;
       public String status_name;
       public String total_price;
       public int status;
       public int s_id;
       public int refund_status;
       public String nickname;

       public List<GoodsInfo> goods_data;

       /**
        * Nested two inner levels deep, so each GoodsInfo is bound to a Goods, which is in turn
        * bound to an OrderListBean.
        */
       public class GoodsInfo implements Serializable{
           public String good_img;
       }
   }


}
