// Stand-in for the Baidu Location SDK (LocSDK 7.x, com.baidu.location): only the members this app calls.
package com.baidu.location;

/**
 * The area a fix lies in. The stand-in client never gives one (BDLocation.getPoiRegion() is null),
 * so the getters have nothing to give.
 */
public class PoiRegion {

    public String getDerectionDesc() {
        return null;
    }

    public String getName() {
        return null;
    }

    public String getTags() {
        return null;
    }
}
