/*
 * One page of HomeCate categories, each with an id, an image path and cate_name. Only current_page
 * and data are public.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class HomeCateBean {

    /**
     * current_page : 1
     * data : [{"id":1,"img":"uploads/d56cc5389bc4f53bb8d21237cefa4466.png","cate_name":"百货"},{"id":2,"img":"uploads/ad20ee94284e2a2b1183198a63b4e3ec.png","cate_name":"酒饮"},{"id":3,"img":"uploads/c5cae468cfbef747498c399a3fb482ac.png","cate_name":"服装"},{"id":4,"img":"uploads/615e22d7a8de2065a06ba2c0c395c6f3.png","cate_name":"鞋帽"},{"id":5,"img":"uploads/efa280fb362cb95c77498388552de000.png","cate_name":"儿童"}]
     * from : 1
     * last_page : 2
     * per_page : 5
     * to : 5
     * total : 8
     */

    @SuppressWarnings("unused")
    public int             current_page;
    public List<HomeCate> data;
    /**
     * from, last_page, per_page, to and total are package-private, so code outside this package
     * cannot read them.
     */
    int             from;
    int             last_page;
    int             per_page;
    int             to;
    int             total;

    /**
     * HomeCate is a non-static inner class, so each instance needs an enclosing HomeCateBean.
     */
    public class HomeCate {
        /**
         * id : 1
         * img : uploads/d56cc5389bc4f53bb8d21237cefa4466.png
         * cate_name : 百货
         */

        public int    id;
        public String img;
        public String cate_name;
    }
}
