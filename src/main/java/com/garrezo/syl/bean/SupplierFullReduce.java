/*
 * Holds code, status and msg fields with a list of FullReduce entries whose full and reduction
 * amounts are strings.
 */
package com.garrezo.syl.bean;

import java.io.Serializable;
import java.util.List;

public class SupplierFullReduce {

    public int code;
    public boolean status;
    public String msg;

    public List<FullReduce> result;

    public class FullReduce implements Serializable {
        public int id;
        public String full;
        public String reduction;
    }
}
