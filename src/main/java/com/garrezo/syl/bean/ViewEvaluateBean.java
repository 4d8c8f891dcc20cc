/*
 * Holds an id, two int star ratings, an advice string and a list of EvaluateGoods rows, each with
 * a label string list.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class ViewEvaluateBean {

    public int id;
    public int business_star;
    public int shipping_star;
    public String shipping_advice;
    public List<EvaluateGoods> goods_list;

    public class EvaluateGoods{
        public String img;
        public String name;
        public List<String> label;
        public int evaluation;
        public String more_comment;
    }

}
