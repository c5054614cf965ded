// Stand-in for the Zeus analytics service: it sends nothing and logs the event it would send.
package com.zeus.analytics.impl.ifc;

import android.util.Log;

import com.zeus.analytics.impl.ifc.entity.AdEvent;

public class ZeusAnalyticsManager {
    public static void adEvent(AdEvent event) {
        Log.i("ZeusAnalyticsManager", "adEvent " + event);
    }
}
