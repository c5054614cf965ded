package com.zeus.ads.api.plugin;

/**
 * Ad networks, each with the value that analytics reports for it.
 */
public enum AdPlatform {
    ADMOB("admob"),
    PANGLE("pangle"),
    UNITY("unity");

    private final String value;

    AdPlatform(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
