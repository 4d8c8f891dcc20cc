package com.garrezo.syl.bean;

public class OrderNumInfo {

    /**
     * All four counts are 0 on a newly built instance.
     */
    public int no_pay_num;//待支付
    public int pay_num;//待发货
    public int send_num;//待评价
    public int comment_num;//已评价

}
