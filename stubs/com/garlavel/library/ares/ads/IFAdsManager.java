// Stand-in for the maker's ad SDK: it shows no ads and only logs that it was started.
package com.garlavel.library.ares.ads;

import android.app.Activity;
import android.util.Log;

public class IFAdsManager {
    private static IFAdsManager instance = null;

    public static synchronized IFAdsManager getInstance() {
        if (instance == null) {
            instance = new IFAdsManager();
        }
        return instance;
    }

    public void initAdsSDK(Activity activity) {
        Log.i("IFAdsManager", "initAdsSDK " + activity.getClass().getSimpleName());
    }
}
