// Stand-in for the game engine's system functions; what would go to the game is logged.
package com.common.android.systemfunction;

import android.app.Activity;
import android.util.Log;

public class PPSystemFunction {
    private static final String TAG = "PPSystemFunction";
    private static PPSystemFunction instance = null;

    // Made on first use: the engine may ask isMultipleTouch() before setup runs.
    public static synchronized PPSystemFunction getInstance() {
        if (instance == null) {
            instance = new PPSystemFunction();
        }
        return instance;
    }

    public static void setup(Activity activity, int flags) {
        Log.i(TAG, "setup " + activity.getClass().getSimpleName() + " flags=" + flags);
    }

    public boolean isMultipleTouchEnabled() {
        return false;
    }

    public void nativeOnCheckAlbumPermissionResult(boolean granted) {
        Log.i(TAG, "nativeOnCheckAlbumPermissionResult " + granted);
    }
}
