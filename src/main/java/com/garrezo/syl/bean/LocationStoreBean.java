/*
 * Holds two int ids, a distance as a double, and two strings.
 */
package com.garrezo.syl.bean;

public class LocationStoreBean {
    public int s_id;
    public int agid;
    public double distance;
    public String nickname;
    public String city;
}
