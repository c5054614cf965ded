/*
 * Turns an internal ad event record into an analytics ad event and sends it. The event name is
 * mapped to its analytics name and the ad type to a label, with a missing platform or type turned
 * into an empty string. Events with no name or an unmapped name are dropped without sending.
 */
package com.zeus.ads.impl.a.a;

import android.text.TextUtils;

import com.zeus.ads.api.plugin.AdPlatform;
import com.zeus.ads.api.plugin.AdType;
import com.zeus.ads.impl.analytics.api.entity.AdsEventInfo;
import com.zeus.analytics.impl.ifc.ZeusAnalyticsManager;
import com.zeus.analytics.impl.ifc.entity.AdEvent;
import com.zeus.log.api.LogUtils;

public class AdEventReporter {
    private static final String TAG = "com.zeus.ads.impl.a.a.b";

    /**
     * Returns null for a null type and "unknown" for a type not listed. isReward matters only for
     * the three interstitial kinds: FULLSCREEN_VIDEO with isReward true gives
     * "rewardInterstitialVideo", while BANNER gives "banner" either way.
     */
    private static String getAdTypeName(AdType adType, boolean isReward) {
        if (adType != null) {
            switch (adType) {
                case SPLASH:
                    return "splash";
                case NATIVE_SPLASH:
                    return "nativeSplash";
                case BANNER:
                    return "banner";
                case NATIVE_BANNER:
                    return "nativeBanner";
                case INTERSTITIAL:
                    return isReward ? "rewardInterstitial" : "interstitial";
                case NATIVE_INTERSTITIAL:
                    return isReward ? "rewardNativeInterstitial" : "nativeInterstitial";
                case FULLSCREEN_VIDEO:
                    return isReward ? "rewardInterstitialVideo" : "interstitialVideo";
                case VIDEO:
                    return "video";
                case NATIVE:
                    return "native";
                case EXIT:
                    return "exit";
                case NATIVE_ICON:
                    return "nativeIcon";
            }
            // Reached by any type value the switch does not list.
            return "unknown";
        }
        return null;
    }

    public static void reportAdEvent(AdsEventInfo zeusAdsEventInfo) {
        LogUtils.d(TAG, "[ad event] " + zeusAdsEventInfo);
        // The empty check also rules out a null name, which the string switch below would
        // otherwise reject with a NullPointerException.
        if (zeusAdsEventInfo == null || TextUtils.isEmpty(zeusAdsEventInfo.eventName)) {
            return;
        }

        // Map internal event names to analytics event names
        String adEventName = null;
        // Some names are shortened, for example "sdk_request_ad_success" becomes
        // "sdk_req_ad_success", while others pass through unchanged. Any other name leaves
        // adEventName null, and the event is not sent.
        switch (zeusAdsEventInfo.eventName) {
            case "game_reward_button_show":
                adEventName = "game_rv_btn_show";
                break;
            case "game_reward_button_click":
                adEventName = "game_rv_btn_click";
                break;
            case "game_load_ad":
                adEventName = "game_load_ad";
                break;
            case "game_load_ad_success":
                adEventName = "game_load_ad_success";
                break;
            case "game_load_ad_failed":
                adEventName = "game_load_ad_failed";
                break;
            case "sdk_request_ad":
                adEventName = "sdk_req_ad";
                break;
            case "sdk_request_ad_success":
                adEventName = "sdk_req_ad_success";
                break;
            case "sdk_request_ad_failed":
                adEventName = "sdk_req_ad_failed";
                break;
            case "call_show_ad":
                adEventName = "call_show_ad";
                break;
            case "show_ad":
                adEventName = "show_ad";
                break;
            case "click_ad":
                adEventName = "click_ad";
                break;
            case "play_finish":
                adEventName = "play_finish";
                break;
            case "ad_reward":
                adEventName = "ad_reward";
                break;
        }
        if (!TextUtils.isEmpty(adEventName)) {
            AdEvent adEvent = new AdEvent();
            adEvent.setAdEvent(adEventName);
            adEvent.setAdScene(zeusAdsEventInfo.scene);
            String adTypeName = getAdTypeName(zeusAdsEventInfo.adType, zeusAdsEventInfo.isReward);
            // A null type yields null here, which is replaced with an empty string so the
            // analytics event never carries a null type.
            if (TextUtils.isEmpty(adTypeName)) {
                adTypeName = "";
            }

            adEvent.setAdType(adTypeName);
            AdPlatform adPlatform = zeusAdsEventInfo.adPlat;
            // A missing platform is sent as an empty string; the remaining fields are passed
            // straight to the setters without checks.
            adEvent.setAdPlat(adPlatform != null ? adPlatform.getValue() : "");
            adEvent.setAdPosId(zeusAdsEventInfo.adPosId);
            adEvent.setAdSourcePlat(zeusAdsEventInfo.adSourcePlat);
            adEvent.setAdSourcePosId(zeusAdsEventInfo.adSourcePosId);
            adEvent.setAdExtraPosId(zeusAdsEventInfo.adExtraPosId);
            adEvent.setAdSdkVersion(zeusAdsEventInfo.adSdkVersion);
            adEvent.setMsg(zeusAdsEventInfo.msg);
            adEvent.setCurrency(zeusAdsEventInfo.currency);
            adEvent.setRevenue(zeusAdsEventInfo.revenue);
            adEvent.setEcpm(zeusAdsEventInfo.ecpm);
            // Sent once per reported event; nothing is queued or retried here.
            ZeusAnalyticsManager.adEvent(adEvent);
        }
    }
}
