/*
 * Holds text, image and url strings, a long bid, and two lists: Broadcast rows and Invite rows,
 * both carrying nickname and money strings.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class InviteCourtestyBean {

    public String return_money;
    public String titel;
    public String content;
    public String url;
    public String img;
    public long bid;

    public List<Broadcast> broadcast_list;

    public class Broadcast{
        public String nickname;
        public String txt;
        public String money;
    }

    public List<Invite> invite_list;

    public class Invite{
        public String logo;
        public String nickname;
        public String money;
    }
}
