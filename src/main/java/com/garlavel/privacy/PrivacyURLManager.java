/*
 * Maps each policy page type to a file URL under one asset folder, handed out through a single
 * lazily created shared instance.
 */
package com.garlavel.privacy;

/**
 * Gives the address of each policy page; the pages ship in the app's assets.
 */
public class PrivacyURLManager {
    private static final String PAGE_ROOT = "file:///android_asset/garlavel_privacy/";
    private static PrivacyURLManager instance = null;

    private PrivacyURLManager() {}

    public synchronized static PrivacyURLManager getInstance() {
        if (null == instance) {
            instance = new PrivacyURLManager();
        }
        return instance;
    }

    /**
     * PRIVACY and any value not listed fall to the privacy page, while a null type throws
     * NullPointerException because a switch on an enum reads its ordinal.
     */
    public String getURLByType(URLType type) {
        switch (type) {
            case USERPROTOCOL:
                return PAGE_ROOT + "user_protocol.html";
            case KIDS_PRIVACY:
                return PAGE_ROOT + "kids_privacy.html";
            case KIDS_USERPROTOCOL:
                return PAGE_ROOT + "kids_user_protocol.html";
            case PRIVACY:
            default:
                return PAGE_ROOT + "privacy.html";
        }
    }
}
