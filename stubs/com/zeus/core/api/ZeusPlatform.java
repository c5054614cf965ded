// Stand-in for the Zeus platform SDK: exitGame only logs the request.
package com.zeus.core.api;

import android.util.Log;

public class ZeusPlatform {
    private static ZeusPlatform instance = null;

    public static synchronized ZeusPlatform getInstance() {
        if (instance == null) {
            instance = new ZeusPlatform();
        }
        return instance;
    }

    public void exitGame() {
        Log.i("ZeusPlatform", "exitGame");
    }
}
