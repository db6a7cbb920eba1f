/*
 * Tests SplashActivity from launch to hand-over: it asks for READ_PHONE_STATE and
 * WRITE_EXTERNAL_STORAGE with request code 1001, then shows the splash ad in splash_container,
 * hides splash_holder, and finally starts Constants.MAIN_ACTIVITY and finishes. The main looper's
 * clock is paused, so idle advances it by a set number of milliseconds to reach the ad's time-outs
 * exactly. handedOverTo reads started intents, and resetConstants restores the static ids that
 * some tests blank.
 */
package org.garlebex.uc.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Both permissions denied; the flow still goes on.
     */
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

    @After
    public void resetConstants() {
        Constants.APP_ID = "YOUR_APP_ID";
        Constants.SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static ViewGroup container(SplashActivity activity) {
        return activity.findViewById(org.garlebex.game.R.id.splash_container);
    }

    private static String handedOverTo(SplashActivity activity) {
        // Returns the first started intent with an explicit component; the intents read are
        // consumed, so a later call sees only newer ones.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                return next.getComponent().getClassName();
            }
        }
        return null;
    }

    @Test
    public void launchAsksPermissionsShowsTheWelcomeAdAndHandsOver() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1001, request.requestCode);
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[1]);

        activity.onRequestPermissionsResult(1001, request.requestedPermissions, DENIED);
        idle(0);
        // Even with both permissions denied the ad view is added at once, the holder is hidden and
        // there is no hand-over yet.
        assertEquals(1, container(activity).getChildCount());
        assertEquals(View.GONE, activity.findViewById(org.garlebex.game.R.id.splash_holder).getVisibility());
        assertNull(handedOverTo(activity));

        // After 3000 ms the ad view is removed, the main activity is started and the splash
        // finishes.
        idle(3000);
        assertEquals(0, container(activity).getChildCount());
        assertEquals(Constants.MAIN_ACTIVITY, handedOverTo(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedPermissionsGoStraightOnAndOtherResultCodesAreIgnored() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With both permissions already granted nothing is requested and the ad follows straight
        // away.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        idle(0);
        assertEquals(1, container(activity).getChildCount());

        // One permission denied again, so the second activity asks; a result with code 7 is
        // ignored even though its one value is 0, PERMISSION_GRANTED, so no ad appears.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity other = Robolectric.buildActivity(SplashActivity.class).setup().get();
        other.onRequestPermissionsResult(7, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[1]);
        idle(0);
        assertEquals(0, container(other).getChildCount());
    }

    @Test
    public void aClickThatLeavesTheAppHandsOverOnlyWhenTheUserComesBack() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity activity = controller.get();
        // Code 1001 with empty arrays is enough to go on.
        activity.onRequestPermissionsResult(1001, new String[0], new int[0]);
        idle(0);
        container(activity).getChildAt(0).performClick();
        // After a click the user leaves; while paused the 3000 ms time-out passes without a
        // hand-over, which happens only on resume.
        controller.pause();
        idle(3000);
        assertNull(handedOverTo(activity));
        controller.resume();
        assertEquals(Constants.MAIN_ACTIVITY, handedOverTo(activity));
    }

    @Test
    public void anAdErrorHandsOverAfterTheTimeOut() {
        // An empty splash position id makes the ad fail; the hand-over comes exactly 1000 ms
        // later: none at 999, one at 1000.
        Constants.SPLASH_POS_ID = "";
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        activity.onRequestPermissionsResult(1001, new String[0], new int[0]);
        idle(999);
        assertNull(handedOverTo(activity));
        idle(1);
        assertEquals(Constants.MAIN_ACTIVITY, handedOverTo(activity));
    }

    @Test
    public void aFailedSdkInitHandsOverAtOnce() {
        // An empty APP_ID makes SDK init fail, and the hand-over happens without any idling.
        Constants.APP_ID = "";
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        activity.onRequestPermissionsResult(1001, new String[0], new int[0]);
        assertEquals(Constants.MAIN_ACTIVITY, handedOverTo(activity));
    }

    @Test
    public void backIsSwallowedOtherKeysReachActivity() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // onKeyDown returns true for back, consuming it, and false for other keys, which go on to
        // normal handling.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    }
}
