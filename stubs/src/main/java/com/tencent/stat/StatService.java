// Stand-in for Tencent MTA (mta-sdk 3.x, com.tencent.stat): only the members this app calls. There is no
// analytics service here; nothing is kept or sent.
package com.tencent.stat;

import android.app.Application;

public class StatService {
    public static void registerActivityLifecycleCallbacks(Application application) {
    }
}
