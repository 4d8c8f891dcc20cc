/*
 * Serializable list response for saved addresses: code, status and msg report the outcome, and
 * result holds one AdressInfo per address with contact details, region parts and a detailed
 * address.
 */
package com.garrezo.syl.bean;

import java.io.Serializable;
import java.util.List;

public class AddressListBean implements Serializable {

    public int code;
    public boolean status;
    public String msg;
    public List<AdressInfo> result;

    @SuppressWarnings("unused")
    public class AdressInfo implements Serializable{

        public int    address_id;
        public String express_name;
        public String express_phone;
        public String express_address;
        public String provinces;
        public String city;
        public String area;
        /**
         * iscommon is an int flag rather than a boolean.
         */
        public int    iscommon;
        public String address_details;
        /**
         * lng and lat are strings and must be parsed before any numeric use.
         */
        public String lng;
        public String lat;
    }
}
