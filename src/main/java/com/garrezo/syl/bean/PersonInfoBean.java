/*
 * Serializable holder of profile strings and image lists; several fields come in pairs where one
 * has a _y suffix, such as logo and logo_y or images and images_y.
 */
package com.garrezo.syl.bean;

import java.io.Serializable;
import java.util.List;

public class PersonInfoBean implements Serializable {

    public String nickname;
    public String logo;
    public String tel;
    public String area;
    public String address;
    public String industry;
    public String industry_name;
    public String address_name;
    public List<String> images;
    public String lat;
    /**
     * Declares three String fields in one statement.
     */
    public String lng,operation_begin,operation_end;
    public String city,industry_one;
    public String license_img;
    public String logo_y;
    public List<String> images_y;
    public String license_img_y;

    public String province;
}
