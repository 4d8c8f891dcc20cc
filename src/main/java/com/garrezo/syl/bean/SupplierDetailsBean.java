/*
 * Serializable holder of supplier text and location strings; logo and warehouse_images each have a
 * _y-suffixed twin of the same type.
 */
package com.garrezo.syl.bean;

import java.io.Serializable;
import java.util.List;

public class SupplierDetailsBean implements Serializable {
    public String logo;
    public String nickname;
    public String service_tel;
    public String address;
    public String province;
    public String city;
    public String area;
    public String lng;
    public String lat;
    public String business_desc;
    public String address_name;
    public List<String> warehouse_images;
    public List<String> warehouse_images_y;

    public String logo_y;

}
