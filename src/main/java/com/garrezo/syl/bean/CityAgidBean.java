/*
 * A single agid and city pair, the same shape as AgencyBean.City.
 */
package com.garrezo.syl.bean;

public class CityAgidBean {
    @SuppressWarnings("unused")
    public int agid;
    public String city;
}
