// Stand-in for Tencent MTA (mta-sdk 3.x, com.tencent.stat): only the members this app calls. There is no
// analytics service here; nothing is kept or sent.
package com.tencent.stat;

public class StatConfig {
    public static void setDebugEnable(boolean enable) {
    }
}
