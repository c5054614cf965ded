package com.dordevo.royalweddingiceprincess2;

import android.content.Context;

import com.garlavel.privacy.IFPrivacyManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/** Watches the calls that IFPrivacyManager makes into the engine's native library. */
@Implements(IFPrivacyManager.class)
public class ShadowIFPrivacyManager {
    static Context initContext;
    static int acceptCalls;

    @RealObject
    private IFPrivacyManager realManager;

    static void reset() {
        initContext = null;
        acceptCalls = 0;
        // A new process starts with no manager; AppActivity.onDestroy ends the process for real.
        ReflectionHelpers.setStaticField(IFPrivacyManager.class, "instance", null);
    }

    @Implementation
    public void nativeInit() {
        initContext = ReflectionHelpers.getField(realManager, "context");
    }

    @Implementation
    public void onAcceptPrivacy() {
        acceptCalls++;
    }
}
