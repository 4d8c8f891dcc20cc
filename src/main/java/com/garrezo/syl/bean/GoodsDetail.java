/*
 * Goods detail holding two image lists, img and img_y, the name, category, description and detail
 * text, variants as SpecificationBean and name/value pairs as GoodsdetlabBean.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class GoodsDetail {
    public  List<String>               img;
    public  String                     name;
    public  String                     cate_name;
    public  String                     desc;
    public  int                        cate_id;
    public  String                     detail;
    public  List<SpecificationBean>    specifications_all;
    public List<GoodsdetlabBean>       specifications;
    public List<String>        img_y;
}
