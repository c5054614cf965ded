/*
 * Checks how AdEventReporter maps internal ad events onto analytics events by reading what
 * ZeusAnalyticsManager logs under its tag. Only listed names are sent, some of them renamed, with
 * enums turned into report strings and null enums into empty strings.
 */
package com.zeus.ads.impl.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zeus.ads.api.plugin.AdPlatform;
import com.zeus.ads.api.plugin.AdType;
import com.zeus.ads.impl.analytics.api.entity.AdsEventInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdEventReporterTest {
    private static List<String> sentEvents() {
        List<String> sent = new ArrayList<>();
        for (LogItem item : ShadowLog.getLogsForTag("ZeusAnalyticsManager")) {
            sent.add(item.msg);
        }
        return sent;
    }

    /**
     * Sets only the name, type and platform; the other fields keep Java defaults, so strings are
     * null, isReward is false and the doubles are 0.0.
     */
    private static AdsEventInfo event(String name, AdType type, AdPlatform platform) {
        AdsEventInfo info = new AdsEventInfo();
        info.eventName = name;
        info.adType = type;
        info.adPlat = platform;
        return info;
    }

    @Test
    public void listedEventIsRenamedAndSentWithItsFields() {
        // The name is expected to go out as sdk_req_ad_failed, and PANGLE as its value, pangle.
        AdsEventInfo info = event("sdk_request_ad_failed", AdType.FULLSCREEN_VIDEO, AdPlatform.PANGLE);
        info.isReward = true;
        info.scene = "level_end";
        info.adPosId = "pos1";
        info.adSourcePlat = "src";
        info.adSourcePosId = "srcPos";
        info.adExtraPosId = "extra";
        info.adSdkVersion = "5.1";
        info.msg = "no fill";
        info.currency = "USD";
        info.revenue = 0.25;
        info.ecpm = 12.5;

        AdEventReporter.reportAdEvent(info);

        // The fields appear in the order their setters were called, since AdEvent keeps them in a
        // LinkedHashMap.
        assertEquals(List.of("adEvent AdEvent{adEvent=sdk_req_ad_failed, adScene=level_end, "
                + "adType=rewardInterstitialVideo, adPlat=pangle, adPosId=pos1, adSourcePlat=src, "
                + "adSourcePosId=srcPos, adExtraPosId=extra, adSdkVersion=5.1, msg=no fill, "
                + "currency=USD, revenue=0.25, ecpm=12.5}"), sentEvents());
    }

    @Test
    public void missingTypeAndPlatformAreSentEmpty() {
        AdEventReporter.reportAdEvent(event("show_ad", null, null));

        List<String> sent = sentEvents();
        assertEquals(1, sent.size());
        // The message doubles as the failure text, so a mismatch shows the whole line.
        assertTrue(sent.get(0), sent.get(0).contains("adType=, adPlat=, "));
    }

    @Test
    public void unlistedEmptyOrMissingEventsSendNothing() {
        // An unlisted name, an empty name, a null name and a null event must each send nothing and
        // must not throw.
        AdEventReporter.reportAdEvent(event("rewarded_video_opened", AdType.VIDEO, AdPlatform.ADMOB));
        AdEventReporter.reportAdEvent(event("", AdType.VIDEO, AdPlatform.ADMOB));
        AdEventReporter.reportAdEvent(event(null, AdType.VIDEO, AdPlatform.ADMOB));
        AdEventReporter.reportAdEvent(null);

        assertTrue(sentEvents().isEmpty());
    }
}
