package com.garlavel.privacy.view;

/**
 * Told by PrivacyDialog when the player accepts.
 */
public interface PrivacyDialogListener {
    void onAccept();
}
