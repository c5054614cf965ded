/*
 * Carries one ad event as plain public fields that the code raising it fills in and readers take
 * directly. toString lists every field in declaration order for logging.
 */
package com.zeus.ads.impl.analytics.api.entity;

import com.zeus.ads.api.plugin.AdPlatform;
import com.zeus.ads.api.plugin.AdType;

/**
 * An internal ad event, as the ads module raises it.
 */
public class AdsEventInfo {
    public String eventName;
    public String scene;
    public AdType adType;
    /**
     * AdEventReporterTest expects a FULLSCREEN_VIDEO event with this set to true to be reported
     * with the type rewardInterstitialVideo.
     */
    public boolean isReward;
    public AdPlatform adPlat;
    public String adPosId;
    public String adSourcePlat;
    public String adSourcePosId;
    public String adExtraPosId;
    public String adSdkVersion;
    public String msg;
    public String currency;
    public double revenue;
    public double ecpm;

    @Override
    public String toString() {
        return "AdsEventInfo{eventName=" + eventName + ", scene=" + scene + ", adType=" + adType
                + ", isReward=" + isReward + ", adPlat=" + adPlat + ", adPosId=" + adPosId
                + ", adSourcePlat=" + adSourcePlat + ", adSourcePosId=" + adSourcePosId
                + ", adExtraPosId=" + adExtraPosId + ", adSdkVersion=" + adSdkVersion
                + ", msg=" + msg + ", currency=" + currency + ", revenue=" + revenue
                + ", ecpm=" + ecpm + "}";
    }
}
