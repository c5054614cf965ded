/*
 * Hosts the game's launch activity. On creation it sets up system functions, clears a stored
 * lock-screen time, and starts the analytics, ads and privacy SDKs in that order. It then routes
 * back presses, multitouch queries and album permission results to the platform and native layers.
 */
package com.dordevo.royalweddingiceprincess2;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.common.android.LaunchActivity;
import com.common.android.systemfunction.PPSystemFunction;
import com.garlavel.library.ares.IFAres;
import com.garlavel.library.ares.ads.IFAdsManager;
import com.garlavel.privacy.IFPrivacyManager;
import com.zeus.core.api.ZeusPlatform;

public class AppActivity extends LaunchActivity {

    public static final int MY_PERMISSIONS_REQUEST = 2001020;
    AlertDialog mPermissionDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 系统功能
        PPSystemFunction.setup(this, 32);

        //重置锁屏时间
        SharedPreferences sharedPreferences = getSharedPreferences("lock", MODE_PRIVATE);
        // Overwrites key_time with 0 on every creation. commit writes synchronously, so the reset
        // is on disk before the SDKs below start.
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putLong("key_time", 0L);
        e.commit();

        // garlavel
        IFAres.initSdk(this);
        // 系统广告
        IFAdsManager.getInstance().initAdsSDK(this);
        // 隐私合规
        IFPrivacyManager.initSdk(this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the whole process once the activity is destroyed, so static state such as SDK
        // singletons does not carry over into the next launch.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so Back never finishes the activity directly; leaving the app is
        // handed to the platform's exit flow.
        ZeusPlatform.getInstance().exitGame();
    }

    @Override
    public boolean getDebugMode() {
        return true;
    }

    @Override
    public boolean isMultipleTouch() {
        return PPSystemFunction.getInstance().isMultipleTouchEnabled();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch(requestCode) {
            case MY_PERMISSIONS_REQUEST:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    // Reports each entry separately, so grantResults {GRANTED, DENIED} makes two
                    // native calls, first true and then false. Results for other request codes are
                    // ignored.
                    for(int nIndex = 0; nIndex < grantResults.length; ++nIndex) {
                        PPSystemFunction.getInstance().nativeOnCheckAlbumPermissionResult(grantResults[nIndex] == PackageManager.PERMISSION_GRANTED);
                    }
                }
                break;
        }
    }
}
