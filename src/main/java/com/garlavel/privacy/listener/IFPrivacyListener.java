package com.garlavel.privacy.listener;

/**
 * Told when the player has accepted the privacy policy; handed in by the game.
 */
public interface IFPrivacyListener {
    void onAcceptPrivacy();
}
