/*
 * Holds profile strings, an int is_vip, an expiry string and a list of VipPrice options with
 * double fee and fee_original.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class VipPageInfo {

    public String logo;
    public String nickname;
    public int is_vip;
    public String vip_overdue_time;
    public List<VipPrice> vip_price;

    public class VipPrice{
        public int fee_type;
        public double fee;
        public double fee_original;
        public String open_time;
    }


}
