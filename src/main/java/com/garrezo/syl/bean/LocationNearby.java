/*
 * Holds a named place with an address string, a boolean flag, latitude and longitude doubles, and
 * optional city, province and area strings.
 */
package com.garrezo.syl.bean;

public class LocationNearby {

    public String name;
    public String adress;
    public boolean cureent;
    public double lat;
    public double lng;
    public String city;
    public String province;
    public String area;


    public LocationNearby() {
    }

    /**
     * Leaves city, province and area null.
     */
    public LocationNearby(String name, String adress, boolean cureent, double lat, double lng) {
        this.name = name;
        this.adress = adress;
        this.cureent = cureent;
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * Unlike the five-argument form, also fills province, city and area; the parameter order is
     * prov, city, area, not the field order.
     */
    public LocationNearby(String name, String adress, boolean cureent, double lat, double lng, String prov, String city, String area) {
        this.name = name;
        this.adress = adress;
        this.cureent = cureent;
        this.lat = lat;
        this.lng = lng;
        this.province=prov;
        this.city=city;
        this.area=area;
    }
}
