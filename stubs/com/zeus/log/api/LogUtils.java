// Stand-in for the Zeus SDK's logger: hands on to android.util.Log.
package com.zeus.log.api;

import android.util.Log;

public class LogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
