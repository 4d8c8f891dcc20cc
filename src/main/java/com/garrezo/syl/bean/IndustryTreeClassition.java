/*
 * Holds a reply with code, status and msg fields plus a list of Industry nodes, each owning its
 * own list of Chiledren nodes.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class IndustryTreeClassition {
    /**
     * code, status and msg have package access, so only classes in this package can read them
     * directly.
     */
    int code;
    String status;
    String msg;
    public List<Industry> result;

    /**
     * Static nested, so it needs no enclosing instance; the two-argument constructor leaves img
     * null.
     */
    public static class Chiledren{
        public int id;
        public String cate_name;
        public String img;
        public Chiledren(){        }
        public Chiledren(int id, String name){
            this.id=id;
            this.cate_name=name;
        }
    }
    public static class Industry{
        public int id;
        public String cate_name;
        public String img;
        public List<Chiledren> children;
    }
}
