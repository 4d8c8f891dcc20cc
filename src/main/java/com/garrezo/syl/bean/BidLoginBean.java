/*
 * Login response that pairs a token with BidLoginInfo, which holds user_type, nickname and level.
 */
package com.garrezo.syl.bean;

public class BidLoginBean {

    public String         token;
    public BidLoginInfo info;

    public class BidLoginInfo {
        /**
         * user_type : 3
         * nickname : 张三
         * level : 1
         */

        public int    user_type;
        public String nickname;
        public int    level;
    }
}
