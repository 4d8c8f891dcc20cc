/*
 * Holds paging counters and a list of Message rows.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class MessageListBean {

    public int total;
    public int per_page;
    public int current_page;
    public int last_page;
    public int from;
    public int to;
    public List<Message> data;

    /**
     * add_time is a long here, while several other beans keep add_time as a string; jump_id is a
     * string while jump_type and jump_subtype are ints.
     */
    public class Message{
        public String title;
        public String img;
        public String jump_url;
        public String content;
        public String jump_id;
        public int news_type;
        public long add_time;
        public int jump_subtype;
        public int jump_type;
    }
}
