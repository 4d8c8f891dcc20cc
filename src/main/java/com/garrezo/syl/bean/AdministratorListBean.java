/*
 * Wraps a result list of AdministratorBean entries with phone, nickname, user_id, professional and
 * int flags is_administrator and is_now; only the entries are Serializable.
 */
package com.garrezo.syl.bean;

import java.io.Serializable;
import java.util.List;

public class AdministratorListBean {

    public List<AdministratorBean> result;

    @SuppressWarnings("unused")
    public class AdministratorBean implements Serializable {
        public String phone;
        public int is_administrator;
        public int is_now;
        public int user_id;
        public String professional;
        public String nickname;
    }
}
