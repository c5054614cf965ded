/*
 * Keeps one shared privacy-consent manager that remembers acceptance in a private preferences file
 * and shows the consent dialog only until it is accepted. initSdk creates the instance and, for
 * the Cocos platform, starts the native side; getInstance also creates it if missing and swaps in
 * the caller's activity. When the dialog's accept fires, onAccept stores the flag and notifies the
 * Java listener and, on Cocos, native code. The detail methods look up a URL by type and open it
 * in a web dialog on the UI thread.
 */
package com.garlavel.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.garlavel.privacy.listener.IFPrivacyListener;
import com.garlavel.privacy.view.PrivacyDetailDialog;
import com.garlavel.privacy.view.PrivacyDialog;
import com.garlavel.privacy.view.PrivacyDialogListener;

public class IFPrivacyManager implements PrivacyDialogListener {
    public static String TAG = "IFPrivacyManager.class";
    protected static IFPrivacyManager instance = null;

    protected Context context = null;
    protected String PrivacyDialogKey = "PrivacyDialogKey";
    protected String AcceptPrivacyKey = "AcceptPrivacyKey";    // 是否同意隐私政策开关

    private IFPrivacyListener privacyListener = null;

    /**
     * Set only by initSdk when that call is the first to create the instance for Cocos. If
     * getInstance creates the instance first, initSdk does nothing and this stays false, so native
     * code is never initialised or told about acceptance.
     */
    private boolean _bIsCocosPlatform = false;
    private IFPrivacyManager() {}
    public native void onAcceptPrivacy();
    public native void nativeInit();

    /**
     * Preference file is named after PrivacyDialogKey.
     */
    private SharedPreferences getAppConfigSP(Context context) {
        return context.getSharedPreferences(PrivacyDialogKey, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getConfigEditor(Context context) {
        return getAppConfigSP(context).edit();
    }

    /**
     * 获取PrivacyManager的实例化单例对象
     */
    public synchronized static IFPrivacyManager getInstance(Activity activity) {
        if (null == instance) {
            instance = new IFPrivacyManager();
        }

        // Replaced on every call, so later dialogs and detail pages use the most recently passed
        // activity.
        instance.context = activity;
        return instance;
    }

    public synchronized static void initSdk(Context context, boolean bIsCocosPlatform) {
        if (null == instance) {
            instance = new IFPrivacyManager();
            instance.context = context;

            if (bIsCocosPlatform) {
                instance.nativeInit();
                instance._bIsCocosPlatform = bIsCocosPlatform;
            }
        }
    }

    @Override
    public void onAccept() {
        SharedPreferences.Editor editor = getConfigEditor(context);
        editor.putBoolean(AcceptPrivacyKey, true);
        // apply writes asynchronously, but the in-memory preferences already return true, so a
        // check right after this still sees acceptance.
        editor.apply();

        if (privacyListener != null) {
            privacyListener.onAcceptPrivacy();
        }

        if (_bIsCocosPlatform) {
            onAcceptPrivacy();
        }
    }

    /**
     * 显示隐私政策dialog(需要登陆之前调用)
     * @return 是否弹出隐私政策确认弹窗 true:弹出dialog  false:不弹出dialog
     */
    public boolean showLoginPrivacyDialog() {
        boolean bNeedPopup = this.showLoginPrivacyDialog(null);

        if (_bIsCocosPlatform) {
            // The dialog path notifies native code through onAccept, so native is called here only
            // when acceptance was already stored and no dialog opens.
            if (!bNeedPopup) {
                onAcceptPrivacy();
            }
        }

        return bNeedPopup;
    }

    /**
     * 显示隐私政策dialog(需要登陆之前调用)
     * @param listener 隐私政策接受结果回调
     * @return 是否弹出隐私政策确认弹窗 true:弹出dialog  false:不弹出dialog
     */
    public boolean showLoginPrivacyDialog(IFPrivacyListener listener) {
        SharedPreferences sharedPreferences = getAppConfigSP(context);

        boolean isAcceptPrivacy = sharedPreferences.getBoolean(AcceptPrivacyKey, false);

        if (isAcceptPrivacy) {
            if (listener != null) {
                listener.onAcceptPrivacy();
            }

            return false;
        }
        else {
            // Kept until the dialog accepts; a later call that shows the dialog again replaces it.
            privacyListener = listener;
            PrivacyDialog privacyDialog = new PrivacyDialog(context, this);
            privacyDialog.show();

            return true;
        }
    }

    /**
     * 显示隐私政策详情
     */
    public void showPrivacyDetail() {
        String detailUrl = PrivacyURLManager.getInstance().getURLByType(URLType.PRIVACY);
        showPageDetail(detailUrl);
    }

    /**
     * 显示用户协议
     */
    public void showUserProtocolDetail() {
        String detailUrl = PrivacyURLManager.getInstance().getURLByType(URLType.USERPROTOCOL);
        showPageDetail(detailUrl);
    }

    /**
     * 显示隐私政策详情
     */
    public void showKidsPrivacyDetail() { 
        String detailUrl = PrivacyURLManager.getInstance().getURLByType(URLType.KIDS_PRIVACY);
        showPageDetail(detailUrl);
    }

    /**
     * 显示用户协议
     */
    public void showKidsUserProtocolDetail() {
        String detailUrl = PrivacyURLManager.getInstance().getURLByType(URLType.KIDS_USERPROTOCOL);
        showPageDetail(detailUrl);
    }

    private void showPageDetail(String urlPath) {
        // Requires the stored context to be an Activity, otherwise this cast throws.
        Activity activity = (Activity)this.context;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PrivacyDetailDialog.showDetail(context, urlPath);
            }
        });
    }
}
