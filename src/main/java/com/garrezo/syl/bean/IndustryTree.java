package com.garrezo.syl.bean;

import java.util.List;

public class IndustryTree {

    /**
     * code : 200
     * result : [{"id":2,"name":"健身","children":[{"id":1,"name":"户外运动产品"}]},{"id":6,"name":"餐饮","children":[]}]
     * status : true
     * msg : success
     */

    int code;
    String status;
    String msg;
    public List<Industry> result;

    @SuppressWarnings("unused")
    public static class Industry {
        /**
         * id : 2
         * name : 健身
         * children : [{"id":1,"name":"户外运动产品"}]
         */

        public int id;
        public String name;
        public List<Chiledren> children;
    }

    @SuppressWarnings("unused")
    public static class Chiledren {
        /**
         * id : 1
         * name : 户外运动产品
         */

        public int id;
        public String name;
    }
}
