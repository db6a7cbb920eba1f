/*
 * Tests UCBillingManager against UCGameSdk.defaultSdk(), whose setPaid and setExitCanceled
 * switches choose the outcome of payments and exits. Before each test the Unity messages and
 * TurboAgent events are cleared, remainCallback is set to "Shop" and ucInit runs; after it
 * GAME_ID, remainCallback and both switches are restored, since they are static and would carry
 * into the next test. messages joins each recorded Unity message with spaces, so one reads "object
 * method argument".
 */
package org.garlebex.uc.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.gundam.sdk.shell.UCGameSdk;

import com.kwai.monitor.log.TurboAgent;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UCBillingManagerTest {
    private Activity activity;

    @Before
    public void init() {
        UnityPlayer.MESSAGES.clear();
        TurboAgent.EVENTS.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UCBillingManager.remainCallback = "Shop";
        UCBillingManager.ucInit(activity);
    }

    @After
    public void reset() {
        // The init test blanks GAME_ID, so it goes back to its default here.
        UCBillingManager.GAME_ID = "YOUR_GAME_ID";
        UCBillingManager.remainCallback = null;
        UCGameSdk.defaultSdk().setPaid(false);
        UCGameSdk.defaultSdk().setExitCanceled(false);
    }

    private static List<String> messages() {
        return UnityPlayer.MESSAGES.stream().map(m -> String.join(" ", m)).collect(Collectors.toList());
    }

    @Test
    public void initLogsInAndAFailedInitShowsItsMessage() {
        // The ucInit in init has already logged in.
        assertTrue(ShadowLog.getLogsForTag(UCBillingManager.UC_TAG).stream().anyMatch(log -> log.msg.startsWith("logged in, sid ")));
        // An empty game id makes init fail and show a toast.
        UCBillingManager.GAME_ID = "";
        UCBillingManager.ucInit(activity);
        assertEquals("no game id", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnpaidPayFailsAndReportsNoPayment() {
        // Unpaid by default, so the pay fails: Shop hears OnPayFail with the product, a toast
        // appears and TurboAgent gets nothing.
        UCBillingManager.pay("u1", "gold_60");
        assertEquals(Arrays.asList("Shop OnPayFail gold_60"), messages());
        assertEquals("unpaid", ShadowToast.getTextOfLatestToast());
        assertTrue(TurboAgent.EVENTS.isEmpty());
    }

    @Test
    public void aPaidPayReportsThePriceAndClearsThePendingProduct() throws Exception {
        UCGameSdk.defaultSdk().setPaid(true);
        // The one-argument pay takes only the product.
        UCBillingManager.pay("gold_300");
        assertEquals(Arrays.asList("Shop OnPaySuccess gold_300"), messages());
        // gold_300 is reported to TurboAgent at a price of 30.0.
        assertEquals(Arrays.asList("onPay(30.0)"), TurboAgent.EVENTS);
        Field pending = UCBillingManager.class.getDeclaredField("pendingProductAmount");
        pending.setAccessible(true);
        // After a successful payment the pending product amount is emptied to "".
        assertEquals("", pending.get(null));
    }

    @Test
    public void anUnknownProductFailsAtOnceAndNothingReachesUnityWithoutRemainCallback() {
        UCGameSdk.defaultSdk().setPaid(true);
        // An unknown product fails before the SDK is asked, so even with payment switched on no
        // toast appears and nothing is reported.
        UCBillingManager.pay("u1", "no_such_product");
        assertEquals(Arrays.asList("Shop OnPayFail no_such_product"), messages());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(TurboAgent.EVENTS.isEmpty());

        // With remainCallback null no second message reaches Unity, yet the paid purchase is still
        // reported as onPay(6.0).
        UCBillingManager.remainCallback = null;
        UCBillingManager.pay("u1", "gold_60");
        assertEquals(1, messages().size());
        assertEquals(Arrays.asList("onPay(6.0)"), TurboAgent.EVENTS);
    }

    @Test
    public void exitFinishesTheActivityUnlessCanceled() {
        UCGameSdk.defaultSdk().setExitCanceled(true);
        UCBillingManager.ucExit(activity);
        assertFalse(activity.isFinishing());
        UCGameSdk.defaultSdk().setExitCanceled(false);
        UCBillingManager.ucExit(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privilegeFailureShowsItsMessage() {
        // The SDK event posted here is answered with a toast naming the order id.
        UCGameSdk.defaultSdk().post(21, "order-9");
        assertEquals("privilege failed: order-9", ShadowToast.getTextOfLatestToast());
    }
}
