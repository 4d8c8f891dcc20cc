// Stand-in for the Baidu Location / Search services (not a class of the real SDK): the one place this
// machine "is at". The location client and the geocoder/suggestion searches all answer from here.
package com.baidu.location;

/**
 * The place is read from Java system properties each time a fix or a search is answered:
 * <ul>
 * <li>{@code syl.location.latitude}, {@code syl.location.longitude}: the point (both must be set and
 * be numbers, otherwise there is no place and fixes and searches fail);</li>
 * <li>{@code syl.location.province}, {@code syl.location.city}, {@code syl.location.district},
 * {@code syl.location.street}: the address parts;</li>
 * <li>{@code syl.location.address}: the full address (default: the parts above joined);</li>
 * <li>{@code syl.location.poi}: the name of the place (default: the street, then the address).</li>
 * </ul>
 */
public final class LocationSetting {
    public static final String LATITUDE = "syl.location.latitude";
    public static final String LONGITUDE = "syl.location.longitude";
    public static final String PROVINCE = "syl.location.province";
    public static final String CITY = "syl.location.city";
    public static final String DISTRICT = "syl.location.district";
    public static final String STREET = "syl.location.street";
    public static final String ADDRESS = "syl.location.address";
    public static final String POI = "syl.location.poi";

    private LocationSetting() {
    }

    /**
     * True when both coordinates are set and parse as numbers.
     */
    public static boolean isSet() {
        return !Double.isNaN(number(LATITUDE)) && !Double.isNaN(number(LONGITUDE));
    }

    public static double latitude() {
        return number(LATITUDE);
    }

    public static double longitude() {
        return number(LONGITUDE);
    }

    public static String province() {
        return text(PROVINCE);
    }

    public static String city() {
        return text(CITY);
    }

    public static String district() {
        return text(DISTRICT);
    }

    public static String street() {
        return text(STREET);
    }

    public static String address() {
        String address = text(ADDRESS);
        if (address != null) {
            return address;
        }
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{province(), city(), district(), street()}) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.length() > 0 ? sb.toString() : null;
    }

    public static String poi() {
        String poi = text(POI);
        if (poi == null) {
            poi = street();
        }
        return poi != null ? poi : address();
    }

    private static String text(String key) {
        String value = System.getProperty(key);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    private static double number(String key) {
        String value = text(key);
        if (value == null) {
            return Double.NaN;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
