package com.garlavel.privacy;

/**
 * The policy pages that IFPrivacyManager can show.
 */
public enum URLType {
    PRIVACY,
    USERPROTOCOL,
    KIDS_PRIVACY,
    KIDS_USERPROTOCOL
}
