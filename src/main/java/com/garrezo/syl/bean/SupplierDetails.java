/*
 * Serializable holder of supplier strings, an int cate_id, a Cate list and two string lists.
 */
package com.garrezo.syl.bean;

import java.io.Serializable;
import java.util.List;

public class SupplierDetails implements Serializable {
    public String nickname;
    public String logo;
    public String service_tel;
    public String address;
    public String lng;
    public String lat;
    public String business_license_img;
    public String food_license_img;
    public String business_desc;
    public int cate_id;
    public String province;
    public String city;
    public String area;
    public String full_reduction;
    public List<Cate> cate_list;
    public List<String> warehouse_images;

    /**
     * fee_arr holds plain strings here, unlike ShopCart where fee_arr holds Fee objects.
     */
    public List<String> fee_arr;



    /**
     * Inner and Serializable; serializing a Cate also writes its enclosing SupplierDetails.
     */
    public class Cate implements Serializable{
        public int cate_id;
        public String cate_name;
    }
}
