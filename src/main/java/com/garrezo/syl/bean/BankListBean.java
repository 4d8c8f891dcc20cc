/*
 * Response with code, status and msg around a result list of Bank entries, each with an id, a
 * name, account_no, a separate four_account_no and a logo.
 */
package com.garrezo.syl.bean;

import java.io.Serializable;
import java.util.List;

public class BankListBean {

    public int       code;
    public boolean          status;
    public String           msg;
    public List<Bank> result;

    @SuppressWarnings("unused")
    public class Bank implements Serializable {

        public int    id;
        public String name;
        public String account_no;
        public String four_account_no;
        public String logo;
    }
}
