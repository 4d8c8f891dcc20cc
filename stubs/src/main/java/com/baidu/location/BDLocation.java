// Stand-in for the Baidu Location SDK (LocSDK 7.x, com.baidu.location): only the members this app calls.
package com.baidu.location;

import java.util.List;

/**
 * A fix as the stand-in LocationClient reports it (see LocationClient and LocationSetting). Values
 * that no setting gives stay 0, false or null.
 */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeOffLineLocationFail = 67;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    int locType = TypeServerError;
    String locTypeDescription;
    String time;
    double latitude = Double.MIN_VALUE;
    double longitude = Double.MIN_VALUE;
    float radius;
    String country;
    String countryCode;
    String province;
    String city;
    String cityCode;
    String district;
    String town;
    String street;
    String streetNumber;
    String addrStr;
    String locationDescribe;
    List<Poi> poiList;
    PoiRegion poiRegion;

    public int getLocType() {
        return locType;
    }

    public String getLocTypeDescription() {
        return locTypeDescription;
    }

    public String getTime() {
        return time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    /**
     * This stub always gives no speed, satellite count, altitude or direction, even when locType
     * is TypeGpsLocation; the SDK fills these from a GPS fix.
     */
    public float getSpeed() {
        return 0f;
    }

    public int getSatelliteNumber() {
        return 0;
    }

    public boolean hasAltitude() {
        return false;
    }

    public double getAltitude() {
        return 0d;
    }

    public float getDirection() {
        return 0f;
    }

    /**
     * 0 = unknown, as for a fix that did not come from GPS.
     */
    public int getGpsAccuracyStatus() {
        return 0;
    }

    /**
     * 0 = unknown operator.
     */
    public int getOperators() {
        return 0;
    }

    /**
     * 2 = indoor state unknown.
     */
    public int getUserIndoorState() {
        return 2;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getTown() {
        return town;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    public PoiRegion getPoiRegion() {
        return poiRegion;
    }
}
