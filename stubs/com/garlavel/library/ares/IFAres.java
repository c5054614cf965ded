// Stand-in for the maker's SDK: it only logs that it was started.
package com.garlavel.library.ares;

import android.app.Activity;
import android.util.Log;

public class IFAres {
    public static void initSdk(Activity activity) {
        Log.i("IFAres", "initSdk " + activity.getClass().getSimpleName());
    }
}
