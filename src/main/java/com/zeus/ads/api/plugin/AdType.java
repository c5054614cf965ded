package com.zeus.ads.api.plugin;

/**
 * Kinds of ad the ads module serves.
 */
public enum AdType {
    SPLASH,
    NATIVE_SPLASH,
    BANNER,
    NATIVE_BANNER,
    INTERSTITIAL,
    NATIVE_INTERSTITIAL,
    FULLSCREEN_VIDEO,
    VIDEO,
    NATIVE,
    EXIT,
    NATIVE_ICON
}
