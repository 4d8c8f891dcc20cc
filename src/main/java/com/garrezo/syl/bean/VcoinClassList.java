/*
 * Holds code, status and msg fields around a list of GoodsClass entries, each with an int id and a
 * name.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class VcoinClassList {
    public int code;
    public boolean status;
    public String msg;

    public List<GoodsClass> result;

    public class GoodsClass{
        public int class_id;
        public String name;
    }
}
