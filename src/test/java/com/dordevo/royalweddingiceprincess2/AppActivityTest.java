/*
 * Launches AppActivity under Robolectric with IFPrivacyManager's native calls shadowed, then
 * checks what it hands to the engine and SDK classes by reading their log lines by tag. Each test
 * builds its own activity, and the shadow's static state is cleared first so counts and the shared
 * manager do not carry over.
 */
package com.dordevo.royalweddingiceprincess2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowIFPrivacyManager.class)
public class AppActivityTest {
    @Before
    public void freshProcess() {
        // Also drops the manager singleton, which would otherwise still hold an earlier test's
        // activity.
        ShadowIFPrivacyManager.reset();
    }

    /**
     * Returns the messages logged under one tag, in the order they were logged.
     */
    private static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void launchResetsLockTimeAndStartsTheSdks() {
        // A nonzero value is stored first, so reading back 0 proves launch overwrote it; an absent
        // key would read -1 instead.
        RuntimeEnvironment.getApplication().getSharedPreferences("lock", Context.MODE_PRIVATE)
                .edit().putLong("key_time", 12345L).commit();

        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertEquals(0L, activity.getSharedPreferences("lock", Context.MODE_PRIVATE).getLong("key_time", -1L));
        // LaunchActivity's own getDebugMode returns false, so true here means AppActivity
        // overrides it.
        assertEquals(List.of("engine started: debugMode=true, multipleTouch=false"), messages("LaunchActivity"));
        assertEquals(List.of("setup AppActivity flags=32"), messages("PPSystemFunction"));
        assertEquals(List.of("initSdk AppActivity"), messages("IFAres"));
        assertEquals(List.of("initAdsSDK AppActivity"), messages("IFAdsManager"));
        assertSame(activity, ShadowIFPrivacyManager.initContext);
    }

    @Test
    public void backAsksThePlatformToExitAndKeepsTheActivity() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        activity.onBackPressed();

        assertEquals(List.of("exitGame"), messages("ZeusPlatform"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void albumPermissionResultsReachTheGameInOrder() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        String[] permissions = {"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"};
        int[] results = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED};

        // The expected list below shows that this call, with request code 1, hands nothing to the
        // game.
        activity.onRequestPermissionsResult(1, permissions, results);
        activity.onRequestPermissionsResult(AppActivity.MY_PERMISSIONS_REQUEST, new String[0], new int[0]);
        // Each result is handed over in array order: GRANTED gives true and DENIED gives false.
        activity.onRequestPermissionsResult(AppActivity.MY_PERMISSIONS_REQUEST, permissions, results);

        List<String> handed = messages("PPSystemFunction");
        // subList(1, ...) skips the setup line that launch logs under the same tag.
        assertEquals(List.of("nativeOnCheckAlbumPermissionResult true", "nativeOnCheckAlbumPermissionResult false"),
                handed.subList(1, handed.size()));
    }

    @Test
    public void destroyEndsTheProcess() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // Robolectric records killProcess instead of ending the JVM, so wasKilled reveals the call
        // made while destroying.
        controller.pause().stop().destroy();

        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
