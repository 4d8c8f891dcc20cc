/*
 * Holds package-access code, status and msg fields and a flat list of static Industry entries.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class SplierIndustryTree {
    int code;
    String status;
    String msg;
    public List<Industry> result;

    public static class Industry{
        public int id;
        public String cate_name;
    }
}
