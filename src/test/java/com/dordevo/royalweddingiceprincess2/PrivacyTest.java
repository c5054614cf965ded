/*
 * Drives IFPrivacyManager on a launched AppActivity, covering the consent dialog on first run, the
 * stored answer on later runs and the four bundled policy pages. Native calls go to
 * ShadowIFPrivacyManager, whose counter shows when the manager reports acceptance to the engine.
 * Each test resets the shadow first, so getInstance builds a manager bound to that test's
 * activity.
 */
package com.dordevo.royalweddingiceprincess2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.garlavel.privacy.IFPrivacyManager;
import com.garlavel.privacy.R;
import com.garlavel.privacy.view.PrivacyDetailDialog;
import com.garlavel.privacy.view.PrivacyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowIFPrivacyManager.class)
public class PrivacyTest {
    private AppActivity activity;
    private IFPrivacyManager manager;
    /**
     * Counts calls to the lambda listeners passed to showLoginPrivacyDialog.
     */
    private int listenerCalls;

    @Before
    public void launch() {
        ShadowIFPrivacyManager.reset();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        manager = IFPrivacyManager.getInstance(activity);
    }

    @Test
    public void firstRunShowsConsentDialogAndAcceptingStoresIt() {
        // On first run the call returns true and leaves a PrivacyDialog as the latest dialog.
        assertTrue(manager.showLoginPrivacyDialog(() -> listenerCalls++));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        // Back is ignored because the dialog is not cancelable.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // Accept stores the flag, runs the listener once and reports to the engine once, then
        // dismisses the dialog.
        dialog.findViewById(R.id.garlavel_privacy_accept).performClick();

        assertTrue(activity.getSharedPreferences("PrivacyDialogKey", Context.MODE_PRIVATE)
                .getBoolean("AcceptPrivacyKey", false));
        assertEquals(1, listenerCalls);
        assertEquals(1, ShadowIFPrivacyManager.acceptCalls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void laterRunsShowNothingAndReportConsentAtOnce() {
        activity.getSharedPreferences("PrivacyDialogKey", Context.MODE_PRIVATE)
                .edit().putBoolean("AcceptPrivacyKey", true).commit();

        // With the flag already stored, no dialog appears, the call returns false and the listener
        // runs at once, but the engine is not told.
        assertFalse(manager.showLoginPrivacyDialog(() -> listenerCalls++));
        assertEquals(1, listenerCalls);
        assertEquals(0, ShadowIFPrivacyManager.acceptCalls);

        // The overload without a listener does report to the engine, which raises the count to 1.
        assertFalse(manager.showLoginPrivacyDialog());
        assertEquals(1, ShadowIFPrivacyManager.acceptCalls);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void eachPolicyPageOpensItsOwnBundledPageAndOnlyCloseDismissesIt() throws Exception {
        Runnable[] calls = {manager::showPrivacyDetail, manager::showUserProtocolDetail,
                manager::showKidsPrivacyDetail, manager::showKidsUserProtocolDetail};
        Set<String> pages = new HashSet<>();
        for (Runnable call : calls) {
            call.run();
            // Lets the dialog's window attach, so that key events are tracked as on a device.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof PrivacyDetailDialog);
            WebView web = dialog.findViewById(R.id.garlavel_privacy_policy_detail_web);
            String url = shadowOf(web).getLastLoadedUrl();
            // The URL must name a real asset: the prefix is stripped and the rest opened, which
            // throws if it is absent, and the page must not be empty.
            try (InputStream page = activity.getAssets().open(url.replace("file:///android_asset/", ""))) {
                assertTrue(page.read() > 0);
            }
            pages.add(url);

            View window = dialog.getWindow().getDecorView();
            // A full back press, down then up, must leave the detail dialog open.
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertTrue(dialog.isShowing());

            dialog.findViewById(R.id.garlavel_privacy_policy_detail_close).performClick();
            assertFalse(dialog.isShowing());
        }
        // Four distinct URLs show that no two calls open the same page.
        assertEquals(4, pages.size());
    }
}
