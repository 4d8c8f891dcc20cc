/*
 * Lists CommentBean items, each with a good_id, a name, an image and two string lists, good_txt
 * and inferior_txt.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class CommentListBean {

    public List<CommentBean> data;

    @SuppressWarnings("unused")
    public class CommentBean {
        public int          good_id;
        public String       name;
        public String       img;
        public List<String> good_txt;
        public List<String> inferior_txt;
    }
}
